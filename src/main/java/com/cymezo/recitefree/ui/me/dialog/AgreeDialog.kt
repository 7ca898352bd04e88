/*
 * Shows a centered popup asking the user to agree to the user agreement and privacy policy.
 * onCreate sets the title and button labels, and builds a message in which the two bracketed
 * titles open web pages. Each button closes the popup, then calls the optional listener that was
 * set through setClickListener. The click handlers read the listener field only when tapped, so
 * the listener can be set before or after the popup is shown.
 */
package com.cymezo.recitefree.ui.me.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.common.activity.WebPageActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AgreeDialog(context: Context) : CenterPopupView(context) {

    /**
     * Both callbacks run only after dismiss() has already been called on the popup.
     */
    interface CustomDialogListener {
        // 点击左边按钮（拒绝），业务逻辑由AgreeDialog的使用者决定.
        fun onLeftBtnClick()

        // 点击右边按钮（同意），业务逻辑由AgreeDialog的使用者决定.
        fun onRightBtnClick()
    }

    //Listener
    private var customDialogListener: CustomDialogListener? = null
    //用户协议点击
    private val userProtocolClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(context, Config.userServiceUrl)
        }

        // Overriding the draw state replaces the span's default link styling, so the title shows
        // in plain blue with no underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    //隐私政策
    private val privacyProtocolClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(context, Config.privacyUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.dialogTitle).apply { text = "提示" }
        findViewById<MaterialButton>(R.id.rightButton).apply { text = "同意" }
        findViewById<MaterialButton>(R.id.leftButton).apply { text = "拒绝" }

        // Each setClickSpan applies to the text appended just before it, so only the two bracketed
        // titles are clickable; create() writes the assembled text into dialogMessage.
        SpanUtils.with(findViewById<TextView>(R.id.dialogMessage)).apply {
            append("你是否已阅读并同意")
            append("《用户协议》").setClickSpan(userProtocolClickListener)
            append("和")
            append("《隐私政策》").setClickSpan(privacyProtocolClickListener)
        }.create()



        //左边...
        findViewById<MaterialButton>(R.id.leftButton).setOnClickListener {
            // The popup is closed before the listener is told of the choice.
            dismiss()
            // With no listener set, the button still calls dismiss() but nothing else happens.
            customDialogListener?.onLeftBtnClick()
        }

        //右边...
        findViewById<MaterialButton>(R.id.rightButton).setOnClickListener {
            dismiss()
            customDialogListener?.onRightBtnClick()
        }
    }

    //设置监听事件的回调
    fun setClickListener(customDialogListener : CustomDialogListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.customDialogListener = customDialogListener
    }


    /**
     * This layout must contain every view id looked up in onCreate.
     */
    override fun getImplLayoutId() = R.layout.common_custom_dialog_layout


}
