/*
 * Draws a per-character underline under the text when enabled, after the normal TextView drawing.
 * For each character, onDraw finds its layout line and that line's bottom, takes the left edge and
 * width from horizontal offsets, and draws a line near that bottom with a lazily built paint.
 * Symbol characters are skipped.
 */
package com.cymezo.recitefree.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.util.ConvertUtil

class ReciteTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    private var isShowUnderLine: Boolean = false
    private var mLineHeight: Float = ConvertUtils.dp2px(1f).toFloat()
    private var mLineColor: Int = ContextCompat.getColor(context, R.color.underLineColor)
    private var mRect: Rect? = null


    /**
     * Color and width are read once, on first draw; setUnderlineColor sets the color on it too.
     */
    private val mUnderLinePaint by lazy {
        val underLinePaint = Paint()
        underLinePaint.color = mLineColor
        underLinePaint.strokeWidth = mLineHeight
        underLinePaint.style = Paint.Style.FILL
        underLinePaint
    }

    fun isShowUnderLine(enable: Boolean) {
        this.isShowUnderLine = enable
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val text: CharSequence = text
        for (i in text.indices) {
            val c: Char = text[i]
            // Line bounds are in layout coordinates without padding, so paddingTop is added back
            // when drawing.
            val line = layout.getLineForOffset(i)
            val rect = Rect()
            layout.getLineBounds(line, rect)
            val lineBottom = rect.bottom
            // 当前字符起始位置
            val startLeft: Float = layout.getPrimaryHorizontal(i) + paddingLeft
            // 当前字符宽度
            var width: Float = layout.getPrimaryHorizontal(i + 1) + paddingLeft - startLeft
            // The width is the next offset's x minus this one's. It can come out negative, for
            // example when offset i+1 sits at the start of the next line. In that case an 18sp
            // width is used instead.
            if (width < 0) {
                width = ConvertUtils.sp2px(18f).toFloat()
            }
            val endLeft: Float = startLeft + width

            if (isShowUnderLine) {
                // 符号不画下划线
                if (!Config.allSymbal.contains(c.toString())) {
                    // A line whose bottom equals the content height (view height minus vertical
                    // padding) gets the underline 1dp above its bottom.
                    if (lineBottom == height - paddingTop - paddingBottom) {
                        canvas?.drawLine(
                            startLeft,
                            lineBottom.toFloat() + paddingTop - ConvertUtil.dp2px(1),
                            endLeft,
                            lineBottom.toFloat() + paddingTop - ConvertUtil.dp2px(1),
                            mUnderLinePaint
                        )
                    } else {
                        // Every other line gets the underline 12dp above its bottom.
                        canvas?.drawLine(
                            startLeft,
                            (lineBottom + paddingTop).toFloat() - ConvertUtil.dp2px(12),
                            endLeft,
                            lineBottom.toFloat() + paddingTop - ConvertUtil.dp2px(12),
                            mUnderLinePaint
                        )
                    }
                }
            }

        }
    }

    /**
     * The field and the paint are both updated, so the new color applies whether or not the paint
     * already exists. A call before the first draw creates the paint here with lineColor.
     */
    fun setUnderlineColor(lineColor: Int) {
        this.mLineColor = lineColor
        mUnderLinePaint.color = lineColor
    }
}
