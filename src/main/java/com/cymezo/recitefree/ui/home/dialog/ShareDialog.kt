/*
 * Shows a bottom sheet for sharing a recite result as a link or an image. Callers must call
 * shareImage before the popup is created, because onCreate reads mShareId once to decide whether
 * the link row is hidden or filled in. The copy, WeChat and moments actions each log an event
 * under pageName first. The link actions build their URL from Config.shareVoiceUrl plus the id.
 * The two image actions pass the stored bitmap to ShareUtil and always dismiss, even when there is
 * no bitmap.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.ShareUtil
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ShareDialog(context:Context): BottomPopupView(context) {

    val pageName = "分享背诵结果弹窗"
    var mShareBitmap: Bitmap? = null
    var mShareId: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (mShareId.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.shareUrlLayout).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.shareUrlTextView).text = "${Config.shareVoiceUrl}$mShareId"
        }

        // Copies the same URL shown in the row, vibrates for 300 ms and shows a long toast with
        // the URL.
        findViewById<TextView>(R.id.copyTextView).setOnClickListener {
            EventTracker.onEvent(pageName,"复制")
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("url", "${Config.shareVoiceUrl}$mShareId")
            clipboard.setPrimaryClip(clipData)
            VibrateUtils.vibrate(300L)
            ToastUtils.showLong("已复制url: ${Config.shareVoiceUrl}$mShareId")
        }

        findViewById<ConstraintLayout>(R.id.wechatLayout).setOnClickListener {
            EventTracker.onEvent(pageName,"微信")
            // Without a bitmap from shareImage nothing is shared. The flag is false here and true
            // for moments.
            mShareBitmap?.let { ShareUtil.shareImage(it, false) }
            dismiss()
        }

        findViewById<ConstraintLayout>(R.id.momentsLayout).setOnClickListener {
            EventTracker.onEvent(pageName,"朋友圈")
            mShareBitmap?.let { ShareUtil.shareImage(it, true) }
            dismiss()
        }

        findViewById<TextView>(R.id.cancelTextView).setOnClickListener {
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    /**
     * Stores the bitmap and optional id. A call made after onCreate changes what the share buttons
     * send, but the URL row keeps what onCreate set.
     */
    fun shareImage(shareBitmap: Bitmap?, shareId: String? = null){
        mShareBitmap = shareBitmap
        mShareId = shareId
    }
}
