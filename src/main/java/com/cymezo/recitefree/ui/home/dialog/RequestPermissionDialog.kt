/*
 * Shows a centered popup that explains why the camera, microphone or album permission is needed,
 * with the content chosen by mType in onCreate. Cancel only dismisses the popup. Confirm dismisses
 * it and then calls the listener. An mType other than the three constants leaves the layout's
 * default icon and text. Because ClickListener is a fun interface, callers can pass a lambda.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * mType is expected to be one of the TYPE_ constants in the companion object.
 */
class RequestPermissionDialog(context: Context, val mType: Int) : CenterPopupView(context) {

    fun interface ClickListener {
        fun onAgreeClick()
    }

    /**
     * Null until setClickListener is called; only confirm ever reads it.
     */
    private var mListener: ClickListener? = null

    /**
     * Cancel never reaches the listener, so a caller learns of consent only through onAgreeClick.
     */
    private fun handleCloseClick(view: View?) {
        dismiss()
    }

    /**
     * dismiss() runs before the callback, as it does on cancel. Only confirm reaches the listener; with
     * none set, only dismiss() happens.
     */
    private fun handleConfirmClick(view: View?) {
        dismiss()
        mListener?.onAgreeClick()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_request_permission_layout
    }

    override fun onCreate() {
        super.onCreate()
        // For example, mType = 1 fails the camera test and matches TYPE_MIC, so the microphone
        // icon, title and description are set.
        if (mType == TYPE_CAMERA) {
            findViewById<ImageView>(R.id.permissionIcon).setImageResource(R.mipmap.permission_camera)
            findViewById<TextView>(R.id.permissionTitle).text = "申请相机使用权限"
            findViewById<TextView>(R.id.permissionDescription).text = "允许相机使用权限，以拍摄图片导入进行拍照识别，提取文字内容"
        } else if (mType == TYPE_MIC) {
            findViewById<ImageView>(R.id.permissionIcon).setImageResource(R.mipmap.permission_mic)
            findViewById<TextView>(R.id.permissionTitle).text = "申请麦克风使用权限"
            findViewById<TextView>(R.id.permissionDescription).text = "允许麦克风使用权限，以录入背诵语音进行语音识别判断背诵对错"
        } else if (mType == TYPE_ALBUM) {
            findViewById<ImageView>(R.id.permissionIcon).setImageResource(R.mipmap.permission_album)
            findViewById<TextView>(R.id.permissionTitle).text = "申请相册使用权限"
            findViewById<TextView>(R.id.permissionDescription).text = "允许相册使用权限，以提取图片导入进行拍照识别，提取文字内容"
        }
        findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener { view -> this.handleCloseClick(view) }
        findViewById<MaterialButton>(R.id.confirmButton).setOnClickListener { view -> this.handleConfirmClick(view) }
    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    /**
     * These values act only as distinct keys compared in onCreate.
     */
    companion object {
        const val TYPE_CAMERA = 0
        const val TYPE_MIC = 1
        const val TYPE_ALBUM = 2
    }
}
