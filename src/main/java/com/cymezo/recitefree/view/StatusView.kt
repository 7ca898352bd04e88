/*
 * Inflates its layout into itself and is set up entirely through the setters below, which write to
 * the bound views.
 */
package com.cymezo.recitefree.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cymezo.recitefree.R
import com.cymezo.recitefree.binding.StatusViewBinding

/** An empty or error placeholder: an image by type, a title and an optional button. */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = StatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** 2 error, 4 empty, as in UiState. */
    fun setStatusType(type: Int) {
        // Only 2 shows the error image; 4 and any other value show the empty one.
        binding.statusImg.setImageResource(if (type == 2) R.drawable.status_error else R.drawable.status_empty)
    }

    fun setStatusTitle(title: CharSequence) {
        binding.statusTitleTv.text = title
    }

    /** An empty text hides the button. */
    fun setStatusBtnText(text: CharSequence = "") {
        binding.statusBtn.text = text
        // GONE, not INVISIBLE, so a status without a button reserves no space for it.
        binding.statusBtn.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnStatusBtnClickListener(listener: View.OnClickListener) {
        binding.statusBtn.setOnClickListener(listener)
    }
}
