package com.cymezo.recitefree.ui.teacher.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ResultDetail

/**
 * One row per student: the name and the error count of the whole-text recitation.
 */
class TaskDetailResultAdapter : BaseAdapter<ResultDetail, BaseViewHolder>(R.layout.item_task_detail_result_layout) {
    override fun convert(holder: BaseViewHolder, item: ResultDetail) {
        holder.getView<TextView>(R.id.stuNameTv).text = item.real_name
        holder.getView<TextView>(R.id.errorNumTv).text =
            if (item.is_whole) "错${item.wrong_count}处" else "未背完全文"
    }
}
