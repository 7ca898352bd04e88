/*
 * Shows chapter search results as rows with the matched keyword tinted in the accent colour, and
 * marks rows already chosen. Each bind writes the title, author and summary through createText,
 * which reads the keyword stored by setKeyWords. The same bind compares the row's class text id
 * with the list given to setSelectedList to pick the icon. setKeyWords does not refresh the list,
 * so a new keyword shows only once rows are bound again, for instance after setSelectedList or new
 * data.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.SearchResponse

class AddChapterSearchAdapter :
    BaseAdapter<SearchResponse.SearchResult, BaseViewHolder>(R.layout.item_add_chapter_search_layout) {
    /**
     * Read by createText on every bind; while it stays empty, every text goes through the
     * highlight branch with nothing tinted.
     */
    private var mKeyWords: String = ""
    private val mSelectList = mutableListOf<ClassTextBean>()

    override fun convert(holder: BaseViewHolder, item: SearchResponse.SearchResult) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        val authorTv = holder.getView<TextView>(R.id.authorTv)
        val summaryTv = holder.getView<TextView>(R.id.summaryTv)
        val chooseStatusImg = holder.getView<ImageView>(R.id.chooseStatusImg)
        val classText = item.classText
        // main_title is used when it has text, otherwise title, both wrapped the same way, e.g.
        // "·《静夜思》".
        if (classText?.main_title.isNullOrEmpty()) {
            createText(titleTv, "·《${classText?.title}》")
        } else {
            createText(titleTv, "·《${classText?.main_title}》")
        }
        // Reset first because row views are reused, so a row bound earlier as selected would
        // otherwise keep the added icon.
        chooseStatusImg.setImageResource(R.mipmap.add_chapter)
        mSelectList.forEach { bean ->
            if (bean.id == item.classText?.id) {
                chooseStatusImg.setImageResource(R.mipmap.added_chapter)
                return@forEach
            }
        }
        createText(authorTv, classText?.author ?: "")
        createText(summaryTv, classText?.summary ?: "")
    }

    fun createText(textview: TextView, content: String) {
        // Only the first occurrence is tinted, e.g. "春眠不觉晓" with keyword "春" gives front "" and
        // end "眠不觉晓"; an empty keyword also passes this check and leaves the text visible even
        // when the content is empty.
        if (content.contains(mKeyWords)) {
            val front = content.substring(0, content.indexOf(mKeyWords))
            val end = content.substring(content.indexOf(mKeyWords) + mKeyWords.length)
            SpanUtils.with(textview)
                .append(front)
                .append(mKeyWords)
                .setForegroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                .append(end)
                .create()
            textview.visibility = View.VISIBLE
        } else {
            textview.text = content
            if (content.isEmpty()) {
                // INVISIBLE rather than GONE keeps the empty view's space, so rows keep the same
                // layout.
                textview.visibility = View.INVISIBLE
            } else {
                textview.visibility = View.VISIBLE
            }
        }
    }

    fun setKeyWords(keywords: String) {
        this.mKeyWords = keywords
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedList(list: List<ClassTextBean>) {
        mSelectList.clear()
        mSelectList.addAll(list)
        notifyDataSetChanged()
    }
}
