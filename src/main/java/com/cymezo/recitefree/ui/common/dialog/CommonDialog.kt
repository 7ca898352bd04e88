/*
 * Centered confirm dialog with a title, a message and up to two buttons. Callers set colors, red
 * flags and the listener before showing it, because onCreate reads them once when it builds the
 * view. Empty text hides its view. Either button dismisses the dialog and then reports the press
 * to the listener.
 */
package com.cymezo.recitefree.ui.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CommonDialog(
    context: Context,
    private val title: String,
    private var message: String? = null,
    private var leftMsg: String? = null,
    private var rightMsg: String? = null,
) : CenterPopupView(context) {
    private var clickListener: CustomDialogListener? = null
    /**
     * Default text color for both buttons; setLeftBtnColor and setRightBtnColor replace it, and
     * the red flags override both.
     */
    var leftColor = ContextCompat.getColor(context, R.color.normalTextColor)
    var rightColor = ContextCompat.getColor(context, R.color.normalTextColor)

    var isLeftRed = false
    var isRightRed = false

    interface CustomDialogListener {
        fun onLeftBtnClick()

        fun onRightBtnClick()
    }

    @SuppressLint("ResourceType")
    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.dialogTitle)
        titleTv.text = title
        val messageTv = findViewById<TextView>(R.id.dialogMessage)
        messageTv.text = message
        val rightBtn = findViewById<MaterialButton>(R.id.rightButton)
        rightBtn.text = rightMsg
        val leftBtn = findViewById<MaterialButton>(R.id.leftButton)
        leftBtn.text = leftMsg
        // An empty or null title or message hides its TextView, so the dialog can show only a
        // message or only a title.
        if (TextUtils.isEmpty(title)) {
            titleTv.visibility = View.GONE
        }
        if (TextUtils.isEmpty(message)) {
            messageTv.visibility = View.GONE
        }
        // Hiding either button also hides the shared divider; when both texts are empty the dialog
        // shows no buttons at all.
        if (TextUtils.isEmpty(rightMsg)) {
            rightBtn.visibility = View.GONE
            findViewById<View>(R.id.buttonDivider).visibility =
                View.GONE
        }
        if (TextUtils.isEmpty(leftMsg)) {
            leftBtn.visibility = View.GONE
            findViewById<View>(R.id.buttonDivider).visibility =
                View.GONE
        }

        leftBtn.setOnClickListener(this::onLeftClick)
        rightBtn.setOnClickListener(this::onRightClick)

        leftBtn.setTextColor(leftColor)
        rightBtn.setTextColor(rightColor)

        // Red is applied after the custom colors, so setLeftBtnRed wins over setLeftBtnColor, and
        // likewise on the right.
        if (isLeftRed) {
            leftBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.textRedColor))
        }
        if (isRightRed) {
            rightBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.textRedColor))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.common_custom_dialog_layout

    /**
     * The dialog is dismissed before the callback runs; with no listener set, a click only closes
     * the dialog.
     */
    private fun onLeftClick(view: View) {
        dismiss()
        clickListener?.onLeftBtnClick()
    }

    private fun onRightClick(view: View) {
        dismiss()
        clickListener?.onRightBtnClick()
    }

    fun setLeftBtnRed() {
        isLeftRed = true
    }

    fun setRightBtnRed() {
        isRightRed = true
    }

    fun setClickListener(customDialogListener: CustomDialogListener) {
        clickListener = customDialogListener
    }

    fun setLeftBtnColor(color: Int) {
        leftColor = color
    }

    fun setRightBtnColor(color: Int) {
        rightColor = color
    }
}
