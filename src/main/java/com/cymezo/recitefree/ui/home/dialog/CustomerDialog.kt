/*
 * Bottom popup with three actions, each logged through EventTracker under pageName before it runs.
 * Feedback opens a web page in WebPageActivity, copy puts a fixed contact number on the clipboard
 * and confirms with a vibration and a toast, and cancel dismisses.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ui.common.activity.WebPageActivity
import com.cymezo.recitefree.util.EventTracker
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class CustomerDialog(context: Context) : BottomPopupView(context) {

    /**
     * Passed as the first argument to every EventTracker.onEvent call, so all of this dialog's
     * events share it.
     */
    private val pageName = "联系客服弹窗"

    override fun getImplLayoutId(): Int = R.layout.dialog_customer_layout

    override fun onCreate() {
        super.onCreate()
        onBindEvent()
    }

    private fun onBindEvent() {
        findViewById<TextView>(R.id.feedbackText).setOnClickListener(::onFeedbackClicked)
        findViewById<TextView>(R.id.copyWechatText).setOnClickListener(::onCopyWechatClicked)
        findViewById<TextView>(R.id.cancelText).setOnClickListener(::onCancelClicked)
    }

    private fun onFeedbackClicked(view: View) {
        EventTracker.onEvent(pageName, "意见反馈")
        // No dismiss here, so the popup is still open when the user returns from the web page.
        WebPageActivity.actionStart(context, "https://support.qq.com/product/YOUR_PRODUCT_ID")
    }

    private fun onCopyWechatClicked(view: View) {
        EventTracker.onEvent(pageName, "复制号码")
        // The first argument to newPlainText is only the clip's label; the number is the clip text
        // and is repeated in the toast.
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("微信", "10000000000"))
        // Vibrates for 500 ms as feedback alongside the long toast.
        VibrateUtils.vibrate(500)
        ToastUtils.showLong(("已复制微信号: 10000000000"))
    }

    private fun onCancelClicked(view: View) {
        EventTracker.onEvent(pageName, "取消")
        dismiss()
    }
}
