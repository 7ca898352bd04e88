/*
 * Adds one selected row to BaseQuickAdapter, kept as a data index where -1 means none.
 */
package com.cymezo.baselib.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The app's list adapter: a BaseQuickAdapter that also remembers one selected row. */
abstract class BaseAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    private var mSelectedPosition = -1

    val selectedPosition: Int
        get() = mSelectedPosition

    fun setSelectedPosition(position: Int) {
        val old = mSelectedPosition
        mSelectedPosition = position
        // Data indexes are shifted by the header count because adapter positions include header
        // rows: with one header, data row 3 is redrawn at position 4.
        if (old >= 0) notifyItemChanged(old + headerLayoutCount)
        if (position >= 0) notifyItemChanged(position + headerLayoutCount)
    }
}
