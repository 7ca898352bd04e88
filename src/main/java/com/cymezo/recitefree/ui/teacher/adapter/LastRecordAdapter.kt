/*
 * Binds record statistics rows to a title, an author and a summary, and hides the author line when
 * there is no author.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.RecordStatisticsBean

class LastRecordAdapter : BaseAdapter<RecordStatisticsBean, BaseViewHolder>(R.layout.item_add_chapter_search_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecordStatisticsBean) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val authorTv = holder.getView<TextView>(R.id.authorTv)
        val summaryTv = holder.getView<TextView>(R.id.summaryTv)
        // The title falls back in order from title to main_title to subtitle; for example, an
        // empty title with a non-empty main_title shows main_title.
        val title = if (item.title.isNullOrEmpty()) {
            if (item.main_title.isNullOrEmpty()) item.subtitle else item.main_title
        } else {
            item.title
        }
        titleTv.text = "· $title"
        authorTv.text = item.author
        summaryTv.text = item.summary
        // Visibility is set in both branches because recycled rows may carry the previous row's
        // state.
        if (item.author.isNullOrEmpty()) {
            authorTv.visibility = View.GONE
        } else {
            authorTv.visibility = View.VISIBLE
        }
    }
}
