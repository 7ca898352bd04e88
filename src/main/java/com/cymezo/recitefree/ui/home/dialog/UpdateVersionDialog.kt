/*
 * Shows a centered popup that describes an app update and, once confirmed, downloads the APK and
 * installs it. The setters fill fields that onCreate reads when the popup is built, so they must
 * be called before it is shown. Confirm swaps the buttons for a progress area and calls download.
 * Download checks the offered version code against the installed one and hands the URL and path to
 * APKUtil.downloadApk. Its callback moves the progress bar, installs on success, dismisses on
 * error and restores the buttons on cancel.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.APKUtil
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.core.CenterPopupView

class UpdateVersionDialog(context: Context) : CenterPopupView(context) {

    /**
     * Must be set before confirm is pressed, because download unwraps it with !! and throws if it
     * is still null.
     */
    private var versionCode: Int? = null
    private var versionName: String? = null
    private var description: String? = null
    private var size: String? = null
    private var apkUrl: String? = null
    private var forceUpdate: Boolean = false
    private var downLoadPath: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvDialogVersion).text = "V$versionName"
        findViewById<TextView>(R.id.tvDialogContent).text = "更新内容：\n$description"
        findViewById<TextView>(R.id.tvFileSize).text = "文件大小：$size"


        // With forceUpdate the cancel button is hidden, so these buttons offer no way to close the
        // popup without updating.
        if (forceUpdate) {
            findViewById<MaterialButton>(R.id.btnDialogCancel).visibility = View.GONE
        }else{
            findViewById<MaterialButton>(R.id.btnDialogCancel).visibility = View.VISIBLE
        }

        findViewById<MaterialButton>(R.id.btnDialogCancel).setOnClickListener {
            dismiss()
        }

        // Both buttons are hidden before the download starts, so neither can be pressed
        // mid-download; onCancel brings them back.
        findViewById<MaterialButton>(R.id.btnDialogOk).setOnClickListener {
            //下载新版本
            findViewById<MaterialButton>(R.id.btnDialogCancel).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnDialogOk).visibility = View.GONE
            findViewById<MaterialButton>(R.id.llBtnDownloading).visibility = View.VISIBLE
            download()
        }

    }

    private fun download() {
        val currentVersion = APKUtil.getVersionCode(context)
        // For example, offered 12 with 12 installed returns here and downloads nothing.
        if (versionCode!! <= currentVersion) {
            return
        }
        // If either the URL or the path was never set, no download is started.
        if (downLoadPath != null && apkUrl != null) {
            APKUtil.downloadApk(context,apkUrl!!,downLoadPath!!, object : APKUtil.DownloadCallback{
                override fun onSuccess() {
                    // Installs from the same path that downloadApk was given to write to.
                    AppUtils.installApp(downLoadPath)
                    dismiss()
                }

                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Int) {
                    findViewById<ProgressBar>(R.id.pbDownload).progress = progress
                    findViewById<TextView>(R.id.tvDownloadProgress).text = "$progress%"
                }

                override fun onError() {
                    toast("下载异常")
                    dismiss()
                }

                // Resets progress to 0% and restores the button state from before confirm,
                // applying the forceUpdate rule again.
                override fun onCancel() {
                    toast("取消下载")
                    findViewById<ProgressBar>(R.id.pbDownload).progress = 0
                    findViewById<TextView>(R.id.tvDownloadProgress).text = "0%"
                    if (forceUpdate) {
                        findViewById<MaterialButton>(R.id.btnDialogCancel).visibility = View.GONE
                    } else {
                        findViewById<MaterialButton>(R.id.btnDialogCancel).visibility = View.VISIBLE
                    }
                    findViewById<MaterialButton>(R.id.btnDialogOk).visibility = View.VISIBLE
                    findViewById<MaterialButton>(R.id.llBtnDownloading).visibility = View.GONE
                }
            })
        }
    }

    /**
     * Each setter returns this, so the values can be chained before the popup is shown.
     */
    fun setDescription(description: String): UpdateVersionDialog {
        this.description = description
        return this
    }

     fun setVersionName(versionName: String): UpdateVersionDialog {
        this.versionName = versionName
        return this
    }

    fun setVersionCode(versionCode: Int): UpdateVersionDialog {
        this.versionCode = versionCode
        return this

    }

    fun setSize(size: String): UpdateVersionDialog {
        this.size = size
        return this
    }

    fun setForceUpdate(isForece: Boolean): UpdateVersionDialog {
        this.forceUpdate = isForece
        return this
    }

    fun setApkUrl(url: String): UpdateVersionDialog {
        this.apkUrl = url
        return this
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot sit in the middle of a chain.
     */
    fun setDownLoadPath(downLoadPath: String) {
        this.downLoadPath = downLoadPath
    }


    /**
     * XPopup inflates this layout as the popup body, and every id looked up above is taken from
     * it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_version
    }
}
