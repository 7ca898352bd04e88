/*
 * A bottom sheet with three ways to pass on one fixed share message, built from the task title and
 * code. It can send the message straight to QQ, share it through the system after checking that
 * WeChat is installed, or copy it to the clipboard. Copying and the QQ path leave the sheet open,
 * while the WeChat path and cancel close it.
 */
package com.cymezo.recitefree.ui.teacher.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.cymezo.recitefree.App
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.ShareUtil
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ShareTaskDialog(context: Context,val title:String,val taskCode:String) : BottomPopupView(context) {

    /**
     * The message is built once at construction, so title "Poem" with code "A1" is embedded as
     * 《Poem》 and 「A1」 and never changes afterwards.
     */
    val shareStr = "【滑板车背诵师生版】是一款为教师和学生提供背诵互动的App。承诺永久免费！\n" +
            "《${title}》背诵任务分享背诵码：「$taskCode」\n" +
            "复制该段内容打开滑板车背诵\n" +
            "要背诵，上滑板车！"


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        //分享到QQ好友
        findViewById<ConstraintLayout>(R.id.shareQQLayout).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
            intent.putExtra(Intent.EXTRA_TEXT, shareStr)
            // NEW_TASK lets startActivity succeed even when the popup's context is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The explicit component bypasses the chooser, so this only works when that app and
            // activity are installed; otherwise the user is told.
            intent.component = ComponentName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            // Only ActivityNotFoundException is caught, and on success the sheet stays open.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast("未安装QQ")
            }
        }
        //系统分享
        findViewById<ConstraintLayout>(R.id.shareWechatLayout).setOnClickListener {
            // The check goes through the app-wide WeChat API, and if WeChat is missing nothing is
            // shared and the sheet stays open.
            if (!App.instance.wxApi.isWXAppInstalled) {
                toast("未安装微信")
                return@setOnClickListener
            }
            ShareUtil.shareText(shareStr)
            dismiss()
        }
        //复制链接
        findViewById<ConstraintLayout>(R.id.copyLayout).setOnClickListener {
            ClipboardUtils.copyText(shareStr)
            // A 300 ms vibration confirms the copy along with the toast.
            VibrateUtils.vibrate(300L)
            toast("已复制链接")
        }
        //取消
        findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_task_layout
    }

}
