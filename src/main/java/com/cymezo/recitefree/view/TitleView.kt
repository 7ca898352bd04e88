/*
 * Inflates its layout into itself and applies the XML attributes once, at construction. The back
 * button starts with a default action; setBackBtnClickListener replaces it, because a view keeps
 * only one click listener.
 */
package com.cymezo.recitefree.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cymezo.recitefree.R
import com.cymezo.recitefree.binding.TitleViewBinding

/**
 * A screen's title bar: back button (finishes the screen unless a listener is set), title (the
 * `titleText` attribute or setTitleText) and a right button shown once it has a listener.
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitleView).apply {
            // A missing titleText gives null, which leaves the title empty.
            binding.titleText.text = getString(R.styleable.TitleView_titleText)
            // Without rightIcon, the layout's own image stays.
            getDrawable(R.styleable.TitleView_rightIcon)?.let { binding.rightButton.setImageDrawable(it) }
            recycle()
        }
        // This finishes the screen only when the view's context is itself an Activity; inside any
        // other context the default back does nothing.
        binding.backButton.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitleText(text: CharSequence?) {
        binding.titleText.text = text
    }

    fun setBackBtnClickListener(listener: View.OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setRightBtnClickListener(listener: View.OnClickListener) {
        binding.rightButton.visibility = View.VISIBLE
        binding.rightButton.setOnClickListener(listener)
    }
}
