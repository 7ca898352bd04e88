/*
 * Every item gets the same offsets whatever its position, so the first item has no top gap and the
 * last item still has its bottom gap.
 */
package com.cymezo.recitefree.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces list items apart: [horizontal] px left and right, [vertical] px below each item. */
class CommonItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, 0, horizontal, vertical)
    }
}
