/*
 * Renders each sentence error as a numbered copy of the shared sentence, with wrong elements
 * colored. setSentence must supply the list before binding. convert then walks it by index, skips
 * Config.sentenceSymbal symbols and checks each index against the item's word_index ranges.
 */
package com.cymezo.recitefree.ui.recite.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.SentenceErrorBean
import com.cymezo.recitefree.model.bean.TextBean
import com.blankj.utilcode.util.SpanUtils

class ErrorInforAdapter : BaseAdapter<SentenceErrorBean, BaseViewHolder>(R.layout.item_error_infor_layout) {

    private var sentences = listOf<TextBean>()

    val errorTextColor by lazy { ContextCompat.getColor(context, R.color.textErrorColor) }

    override fun convert(holder: BaseViewHolder, item: SentenceErrorBean) {
        val builder = SpanUtils.with(holder.getView<TextView>(R.id.textTv))
        // The number is 1-based, so position 0 shows "1.".
        builder.append("${holder.adapterPosition + 1}.")

        // Indexes also count symbols, so word_index positions refer to the full list.
        sentences.forEachIndexed { index, textBean ->
            if (textBean.element !in Config.sentenceSymbal) {
                builder.append(textBean.element)
                if (!item.isCorrect(index)) {
                    // Colors only the element just appended.
                    builder.setForegroundColor(errorTextColor)
                }
            }
        }
        builder.create()
    }

    /**
     * 句子下标是否正确
     */
    private fun SentenceErrorBean.isCorrect(index: Int): Boolean {
        word_index.forEach {
            // until excludes the last value, so [2, 5] marks indexes 2, 3 and 4.
            if (index in (it.first() until it.last())) {
                return false
            }
        }
        return true
    }

    fun setSentence(sentenceList: List<TextBean>) {
        sentences = sentenceList
    }



}
