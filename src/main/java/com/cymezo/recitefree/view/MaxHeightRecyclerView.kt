/*
 * When the attribute is positive, the height spec is replaced with AT_MOST maxHeight. Short
 * content then wraps, and longer content stops at maxHeight and scrolls.
 */
package com.cymezo.recitefree.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R

/** A RecyclerView never taller than its `maxHeight` attribute. */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val maxHeight: Int = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).run {
        getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0).also { recycle() }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The default 0, used when the attribute is absent, leaves the parent's spec in force.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
