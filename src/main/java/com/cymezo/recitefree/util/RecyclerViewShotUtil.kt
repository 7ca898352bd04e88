package com.cymezo.recitefree.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

object RecyclerViewShotUtil {
    /**
     * The whole list, every row drawn one under the other, not only the rows on screen.
     */
    fun shot(recyclerView: RecyclerView): Bitmap {
        @Suppress("UNCHECKED_CAST")
        val adapter = (recyclerView.adapter ?: return recyclerView.screenShot())
                as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Rows stand inside the list's side paddings, so they are drawn at that width; the live rows,
        // header and footer already have it and keep their places.
        val width = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val rows = (0 until adapter.itemCount).map { position ->
            val type = adapter.getItemViewType(position)
            // A BaseQuickAdapter's header and footer are single views the list already holds.
            val view = when {
                adapter is BaseQuickAdapter<*, *> && type == BaseQuickAdapter.HEADER_VIEW -> adapter.headerLayout
                adapter is BaseQuickAdapter<*, *> && type == BaseQuickAdapter.FOOTER_VIEW -> adapter.footerLayout
                else -> null
            } ?: adapter.createViewHolder(recyclerView, type).also { adapter.bindViewHolder(it, position) }.itemView
            if (!view.isLaidOut || view.width != width) {
                view.measure(widthSpec, heightSpec)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            view
        }
        val bitmap = Bitmap.createBitmap(width, rows.sumOf { it.height }.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        rows.forEach { row ->
            if (row.visibility == View.VISIBLE) row.draw(canvas)
            canvas.translate(0f, row.height.toFloat())
        }
        return bitmap
    }
}
