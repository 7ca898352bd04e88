package com.cymezo.recitefree.ui.teacher.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R

/**
 * The names of what was picked for a task (chapters, students or groups), each with a remove button.
 */
class ItemSelectedAdapter : BaseAdapter<String, BaseViewHolder>(R.layout.item_selected_chapters) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.nameTv).text = item
    }
}
