/*
 * Shows a centered consent popup whose text contains three inline links, each opening a web page
 * for a configured address, plus agree and disagree buttons. onCreate builds the styled text into
 * privacyContentText and wires both buttons. The buttons only pass taps to the listener given
 * through setClickListener, so that listener decides what follows, including closing the popup.
 */
package com.cymezo.recitefree.ui.home.dialog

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

class PrivacyProtocolDialog(context: Context) : CenterPopupView(context) {

    interface ClickListener {
        fun onAgreeClick()
        fun onDisagreeClick()
    }

    /**
     * Stays null until setClickListener is called, so button taps before then do nothing.
     */
    private var mListener: ClickListener? = null

    /**
     * Each of the three spans opens WebPageActivity with its own Config address, using the popup's
     * context.
     */
    val privacyProtocolClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(context, Config.privacyUrl)
        }

        // Replaces the default link look with plain blue and no underline; the other two spans
        // repeat this styling.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    val userAgreementClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(context, Config.userServiceUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    val childAgreementClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(context, Config.childServiceUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    private fun handleAgreeClick(view: View?) {
        mListener?.onAgreeClick()
    }

    private fun handleDisagreeClick(view: View?) {
        mListener?.onDisagreeClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_protocol
    }

    override fun onCreate() {
        super.onCreate()
        // In SpanUtils, setClickSpan applies to the segment appended just before it, so each link
        // covers only its own phrase, including its trailing "、".
        SpanUtils.with(findViewById<TextView>(R.id.privacyContentText))
            .appendLine("感谢您的下载和使用。")
            .append("我们非常重视您的个人信息和隐私保护，为了更好的保障您的权益，在使用产品前，请认真阅读")
            .append("用户协议、").setClickSpan(userAgreementClickListener)
            .append("用户隐私政策、").setClickSpan(privacyProtocolClickListener)
            .append("儿童用户隐私政策").setClickSpan(childAgreementClickListener)
            .appendLine("的全部内容，同意并接受全部条款后即可开始使用我们的产品和服务。")
            .create()
        // Neither handler calls dismiss(), so the popup stays open unless the listener closes it.
        findViewById<MaterialButton>(R.id.agreeButton).setOnClickListener { view -> this.handleAgreeClick(view) }
        findViewById<MaterialButton>(R.id.disagreeButton).setOnClickListener { view -> this.handleDisagreeClick(view) }
    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }
}
