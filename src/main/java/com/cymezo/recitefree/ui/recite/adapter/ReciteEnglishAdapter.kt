/*
 * Holds the display state of the recite text list, and every setter stores its value and calls
 * notifyDataSetChanged, so any change repaints all rows. convert styles each row's TextView and
 * shows or hides the row's current-paragraph and role views. buildText turns the paragraph's
 * TextBeans into one spanned string: one colour span per word and, in the result, underline and
 * click spans per sentence. Spans are rebuilt on every bind.
 */
package com.cymezo.recitefree.ui.recite.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.ParagraphBean
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.model.bean.TextType
import com.cymezo.recitefree.ui.recite.core.UnderlineColorSpan
import com.cymezo.recitefree.view.ReciteTextView

/**
 * The text being recited, one row per paragraph (or per line of a role text), for the Chinese and
 * the English screen. Words are TextBeans; the last word (or mark) of each sentence has itemType
 * TextType.TYPE_END, so sentences count from 0 within a paragraph. How a word shows depends on
 * reciteStatus and on its mark in the recite result (ParagraphResult.words: 0 pending, 1 right,
 * 2 wrong, 3 hinted): while reciting, hidden words (TextBean.isHide) stay blank until recited;
 * the result shows wrong words in red and underlines the sentences with errors; a tap on a
 * sentence of the result reports its paragraph and sentence.
 */
class ReciteEnglishAdapter : BaseMultiItemQuickAdapter<ParagraphBean, BaseViewHolder>() {

    /** 0 the text, 1 reciting by voice, 3 the result, 5 reciting by filling in the blanks. */
    var reciteStatus = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Marks are looked up by paragraph number in its result list and then by currentWorld; null
     * makes every mark count as 0.
     */
    private var reciteResult: ReciteResultEntity? = null
    private var statistics: ReciteStatisticsResponse? = null
    private var tip: TextBean? = null
    private var textSize: Float? = null
    private var alignCenter = false
    /** 0 a Chinese text; English: 1 a role text, 2 a text of paragraphs (words are spaced). */
    private var contentTag = 0
    private var currentRole = "all"
    private var reciteClickListener: ((Int, Int) -> Unit)? = null

    init {
        addItemType(TextType.TYPE_TEXT, R.layout.item_recite_paragraph_english)
        addItemType(TextType.TYPE_ROLE, R.layout.item_recite_role_layout)
    }

    /**
     * Called with (paragraph, sentence) when a sentence of the result is tapped.
     */
    fun setOnReciteClickListener(listener: (Int, Int) -> Unit) {
        reciteClickListener = listener
    }

    fun setReciteResult(result: ReciteResultEntity?) {
        reciteResult = result
        tip = null
        notifyDataSetChanged()
    }

    fun clearReciteResult() {
        reciteResult = null
        tip = null
        notifyDataSetChanged()
    }

    fun setStatistics(response: ReciteStatisticsResponse?) {
        statistics = response
        notifyDataSetChanged()
    }

    fun setTextSize(size: Float?) {
        textSize = size
        notifyDataSetChanged()
    }

    fun setAlignCenter(center: Boolean) {
        alignCenter = center
        notifyDataSetChanged()
    }

    fun setContentTag(tag: Int) {
        contentTag = tag
        notifyDataSetChanged()
    }

    fun setCurrentRole(role: String) {
        currentRole = role
        notifyDataSetChanged()
    }

    /**
     * Shows the word to say next (in the hint colour) until the next result arrives.
     */
    fun showTip(textBean: TextBean?) {
        tip = textBean
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ParagraphBean) {
        val textView = holder.getView<TextView>(R.id.contentTv)
        textSize?.let { textView.textSize = it }
        textView.gravity = if (alignCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
        (textView as? ReciteTextView)?.isShowUnderLine(reciteStatus == 1 || reciteStatus == 5)
        textView.text = buildText(item)
        // ClickableSpan gets taps only through LinkMovementMethod, so it is set in the result,
        // where buildText adds click spans, and removed in every other status.
        textView.movementMethod = if (reciteStatus == 3) LinkMovementMethod.getInstance() else null
        textView.highlightColor = Color.TRANSPARENT
        val isCurrent = (reciteStatus == 1 || reciteStatus == 5) &&
                reciteResult?.current_paragraph == item.currentParagraph
        when (item.itemType) {
            TextType.TYPE_TEXT -> holder.setVisible(R.id.paragraphBg, isCurrent)
            TextType.TYPE_ROLE -> {
                val isMine = currentRole == "all" || roleOf(item) == currentRole
                holder.setVisible(R.id.itemRoleBgImg, isMine)
                holder.setVisible(R.id.micImg, isMine && reciteStatus == 1)
            }
        }
    }

    /**
     * Joins the words back with spaces and keeps what precedes the first colon, trimmed: words
     * "Mr", "Green:", "Hi" give "Mr Green". A line with no colon yields the whole line.
     */
    private fun roleOf(item: ParagraphBean): String =
        item.textList.joinToString(" ") { it.element }.substringBefore(":").trim()

    private fun buildText(item: ParagraphBean): CharSequence {
        val normalColor = ContextCompat.getColor(context, R.color.normalTextColor)
        val wrongColor = ContextCompat.getColor(context, R.color.textErrorColor)
        val tipColor = ContextCompat.getColor(context, R.color.underLineColor)
        val words = reciteResult?.result?.firstOrNull { it.paragraph == item.currentParagraph }?.words
        val builder = SpannableStringBuilder()
        // sentence index -> [start, end) in the built text; a TYPE_END word closes a sentence
        val sentences = linkedMapOf<Int, IntArray>()
        var sentence = 0
        item.textList.forEachIndexed { index, bean ->
            if (contentTag != 0 && index > 0 && bean.element !in Config.allSymbal) builder.append(" ")
            val start = builder.length
            builder.append(bean.element)
            val end = builder.length
            // The first word of a sentence creates its range and each later word moves the end, so
            // the range covers the whole sentence with its inner spaces: words at [0,2) and [3,6)
            // give [0,6).
            sentences.getOrPut(sentence) { intArrayOf(start, end) }[1] = end
            // Incremented after the range is updated, so the TYPE_END word belongs to the sentence
            // it closes.
            if (bean.itemType == TextType.TYPE_END) sentence++
            val mark = words?.getOrNull(bean.currentWorld) ?: 0
            val isTip = tip?.let {
                it.currentParagraph == bean.currentParagraph && it.currentWorld == bean.currentWorld
            } == true
            // Branch order sets precedence: in status 0 every word is plain, and a hint beats any
            // mark. A recited word shows even when hidden. Only unrecited hidden words vanish, and
            // only in statuses 1 and 5, so hidden words reappear in the result.
            val color = when {
                reciteStatus == 0 -> normalColor
                isTip || mark == 3 -> tipColor
                mark == 2 -> wrongColor
                mark == 1 -> normalColor
                bean.isHide && (reciteStatus == 1 || reciteStatus == 5) -> Color.TRANSPARENT
                else -> normalColor
            }
            // A transparent colour still takes up the word's width, so a hidden word leaves a gap
            // of its own length and the line does not shift as words appear.
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (reciteStatus == 3) {
            // Indexes of this paragraph's sentences with at least one wrong attempt. Without
            // statistics the list is empty, so nothing is underlined but every sentence can still
            // be tapped.
            val errorSentences = statistics?.record?.error_details
                ?.filter { it.paragraph == item.currentParagraph && it.wrong_times > 0 }
                ?.map { it.sentence }.orEmpty()
            sentences.forEach { (index, range) ->
                if (index in errorSentences) {
                    builder.setSpan(UnderlineColorSpan(wrongColor), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        reciteClickListener?.invoke(item.currentParagraph, index)
                    }

                    // Left empty so the default link colour and underline are not applied, which
                    // leaves the colour and underline spans above in charge.
                    override fun updateDrawState(ds: TextPaint) {}
                }, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
