/*
 * Centered popup that shows a QR code image loaded from a remote address and lets the user save it
 * to the photo album. Close logs an event and dismisses; save dismisses, captures the image view
 * through screenShot and reports the result in a toast. The optional ClickListener hears of every
 * dismissal, whatever caused it, because it is called from onDismiss and not from the buttons.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.screenShot
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.core.CenterPopupView

class JionWechatDialog(context: Context) : CenterPopupView(context) {

    val pageName = "活动规则弹窗"
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jion_wechat
    }

    override fun onCreate() {
        super.onCreate()
        onView()
        onBindEvent()
    }

    private fun onView() {
        // Memory and disk caching are both turned off, so each opening fetches the image again.
        Glide.with(this).load("https://assets.example/shop/%E5%AF%BC%E5%85%A5%E7%BE%A4%E4%BA%8C%E7%BB%B4%E7%A0%81%E6%96%B01108.jpeg").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(findViewById<ImageView>(R.id.qrcodeImg))
    }

    private fun onBindEvent() {
        findViewById<ImageView>(R.id.closeImage).setOnClickListener(::onCloseClicked)
        findViewById<MaterialButton>(R.id.saveButton).setOnClickListener(::onSaveQrcodeClicked)
    }

    override fun onDismiss() {
        // Called before super.onDismiss, so the listener is notified first.
        clickListener?.onDismiss()
        super.onDismiss()
    }

    private fun onCloseClicked(view: View) {
        EventTracker.onEvent(pageName, "关闭")
        dismiss()
    }

    private fun onSaveQrcodeClicked(view: View) {
        dismiss()
        val qrcodeImg = findViewById<ImageView>(R.id.qrcodeImg)
        // save2Album returns null when saving fails, which selects the failure toast below.
        val saved = ImageUtils.save2Album(qrcodeImg.screenShot(), Bitmap.CompressFormat.JPEG, true)
        VibrateUtils.vibrate(500)
        toast(if (saved != null) "保存成功！" else "保存失败！")
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }
}
