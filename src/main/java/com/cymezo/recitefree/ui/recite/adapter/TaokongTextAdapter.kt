/*
 * Selection lives in a set of data indexes kept apart from the beans, so every notify call adds
 * headerLayoutCount to turn a data index into an adapter position, and convert subtracts it back.
 * toggleItem flips one index and updateSelection applies a dragged range. onSelectionStarted and
 * onSelectionFinished only redraw the ends of a drag. setTextList replaces the data without
 * clearing the set, so indexes chosen on an earlier list still apply.
 */
package com.cymezo.recitefree.ui.recite.adapter

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.TextBean

/**
 * The words of a text, one item each, for choosing which to hide; selected words are
 * highlighted. Selection is kept by position in the list.
 */
class TaokongTextAdapter : BaseQuickAdapter<TextBean, BaseViewHolder>(R.layout.item_taokong_text_layout) {

    private val selectedIndexes = mutableSetOf<Int>()
    private var alignCenter = false

    override fun convert(holder: BaseViewHolder, item: TextBean) {
        // With one header, adapter position 5 is data index 4.
        val selected = holder.adapterPosition - headerLayoutCount in selectedIndexes
        (holder.itemView as TextView).apply {
            text = item.element
            gravity = if (alignCenter) Gravity.CENTER else Gravity.START
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.normalTextColor))
            setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.transparent))
        }
    }

    fun setAlignCenter(center: Boolean) {
        alignCenter = center
        notifyDataSetChanged()
    }

    fun setTextList(list: MutableList<TextBean>) {
        setList(list)
    }

    fun getTextList(): List<TextBean> = data

    /**
     * Sorted, so callers get indexes in text order whatever order they were toggled in.
     */
    fun getSelectedIndexes(): List<Int> = selectedIndexes.sorted()

    fun setSelectedIndexes(indexes: List<Int>) {
        selectedIndexes.clear()
        selectedIndexes.addAll(indexes)
        notifyDataSetChanged()
    }

    fun toggleItem(position: Int) {
        // remove returns false when the index was absent, and then it is added, so a second toggle
        // undoes the first.
        if (!selectedIndexes.remove(position)) selectedIndexes.add(position)
        notifyItemChanged(position + headerLayoutCount)
    }

    /**
     * Selects or clears every item from start to end (inclusive).
     */
    fun updateSelection(start: Int, end: Int, selected: Boolean) {
        for (index in start..end) {
            if (selected) selectedIndexes.add(index) else selectedIndexes.remove(index)
        }
        // The range is inclusive: start 2 and end 5 redraw 4 items.
        notifyItemRangeChanged(start + headerLayoutCount, end - start + 1)
    }

    fun onSelectionStarted(start: Int) {
        notifyItemChanged(start + headerLayoutCount)
    }

    fun onSelectionFinished(end: Int) {
        notifyItemChanged(end + headerLayoutCount)
    }
}
