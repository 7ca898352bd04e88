/*
 * Shows the settings screen, where each row or button logs a tracking event under pageName and
 * then opens a page, starts a flow or shows a confirm dialog. The version label and cache size are
 * filled in by initView. initEvent wires all click handlers. Checking for updates is asynchronous:
 * a click asks SettingViewModel for the newest version, and createObserver turns the published
 * number into a dialog through showNewVersionDialog. Login, logout and account-deletion visibility
 * is decided again on every onResume from ScooterUtil.isNeedLogin, and the logout handler updates
 * it directly.
 */
package com.cymezo.recitefree.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cody.bus.ElegantBus
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.button.MaterialButton
import com.cymezo.baselib.ext.clickWithInterval
import com.cymezo.baselib.util.withExtras
import com.cymezo.recitefree.AppBuildConfig
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.common.activity.WebPageActivity
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.me.viewmodel.SettingViewModel
import com.cymezo.recitefree.util.APKUtil
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ScooterUtil
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup

class SettingActivity : BaseActivity<SettingViewModel>() {
    /**
     * Passed as the first argument to every EventTracker.onEvent call in this class, so every
     * click here is reported under the same page label.
     */
    private val pageName = "设置页"
    /**
     * Asks for confirmation first; nothing is deleted unless the dialog's left-button callback
     * runs.
     */
    private fun clearCache() {
        val dialog = CommonDialog(this, "清除缓存之后，将无法回听之前背诵的文章，确认清除吗？", "", "清除", "取消")
        dialog.setClickListener(object : CommonDialog.CustomDialogListener {
            override fun onLeftBtnClick() {
                // Clears the custom base folder plus the internal and external cache directories,
                // then refreshes the size label from getCacheSize.
                CleanUtils.cleanCustomDir(Config.baseFolderName.toString())
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                ToastUtils.showShort("清除成功！")
                findViewById<TextView>(R.id.tvClearCacheText).text = getCacheSize()
            }

            // This button takes no action, so no files are touched.
            override fun onRightBtnClick() {

            }
        })
        XPopup.Builder(this)
                .asCustom(dialog)
                .show()
    }

    /**
     * Measures only the external cache directory and formats it with zero decimal places, so for
     * example 3,145,728 bytes shows as "3MB".
     */
    private fun getCacheSize(): String {
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(applicationContext.externalCacheDir), 0)

    }

    override fun createObserver() {
        // Runs whenever the view model publishes a version after the update row is clicked; a null
        // value shows no dialog.
        viewModel.version.observe(this) {
            it?.let {
                showNewVersionDialog(it)
            }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        // The update row starts hidden, and its click is what triggers the version request
        // observed in createObserver.
        findViewById<LinearLayout>(R.id.llUpdateApp).apply {
            visibility = View.GONE
            setOnClickListener {
                viewModel.getNewVersion()
                EventTracker.onEvent(pageName, "检查更新")
            }
        }
        findViewById<LinearLayout>(R.id.llClearCache).setOnClickListener {
            EventTracker.onEvent(pageName, "清空缓存")
            clearCache()
        }
        findViewById<LinearLayout>(R.id.llUserAgreement).setOnClickListener {
            EventTracker.onEvent(pageName, "用户协议")
            WebPageActivity.actionStart(this, Config.userServiceUrl)
        }
        findViewById<LinearLayout>(R.id.llPrivacyPolicy).setOnClickListener {
            EventTracker.onEvent(pageName, "隐私政策")
            WebPageActivity.actionStart(this, Config.privacyUrl)
        }
        findViewById<LinearLayout>(R.id.llDeleteAccount).setOnClickListener {
            EventTracker.onEvent(pageName, "儿童隐私政策")
            WebPageActivity.actionStart(this, Config.childServiceUrl)

        }
        findViewById<LinearLayout>(R.id.deleteAccounttLayout).clickWithInterval {
            EventTracker.onEvent(pageName, "注销账号")
            startActivity(Intent(this, DelecteAccountActivity::class.java).withExtras())
        }
        findViewById<MaterialButton>(R.id.btnLogin).setOnClickListener {
            EventTracker.onEvent(pageName, "登录")
            QuickLoginActivity.actionStart(this)
        }
        //退出当前账号
        findViewById<MaterialButton>(R.id.btnLogout).setOnClickListener {
            EventTracker.onEvent(pageName, "退出登录")
            val dialog = CommonDialog(this, "是否退出登录？", "", "确定", "取消")
            dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                override fun onLeftBtnClick() {
                    // Visibility is set here directly because onResume does not run when the
                    // dialog closes; posting false on "changeLoginStatus" tells that bus's
                    // listeners the user is logged out.
                    CacheUtil.resetDataWhenRelogin()
                        findViewById<MaterialButton>(R.id.btnLogin).visibility =
                            View.VISIBLE
                        findViewById<MaterialButton>(R.id.btnLogout).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.deleteAccounttLayout).visibility =
                            View.GONE
                        ElegantBus.getDefault("changeLoginStatus").post(false)
                }
                override fun onRightBtnClick() {

                }
            })
            XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
        }
        // Returning false leaves the long click unconsumed after the domain URL is toasted.
        findViewById<ImageView>(R.id.iv_logo).setOnLongClickListener {
            toast(Config.domainUrl)
            false
        }
    }

    /**
     * The cache size read here is the same external-cache figure that clearCache refreshes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvVersionText).text = AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tvClearCacheText).text = getCacheSize()

    }

    override fun layoutId(): Int = R.layout.activity_setting

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Compares the fetched number with this build's VERSION_CODE. For example, with a build code
     * of 12, a fetched 13 opens the update dialog, while 12 or 11 opens the "latest version"
     * notice.
     */
    private fun showNewVersionDialog(version: Int) {
        // Only versions above this build's count as newer; otherwise the current version is the
        // latest.
        if (AppBuildConfig.VERSION_CODE < version) {
            val dialog = CommonDialog(this, "提示", "应用有更新！", "取消", "确认")
            dialog.setClickListener(object : CommonDialog.CustomDialogListener {
                override fun onLeftBtnClick() {

                }

                // Only this button leads on to the update flow; the other button takes no action.
                override fun onRightBtnClick() {
                    gotoUpdateOrScore()
                }
            })
            XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
        } else {
            // No listener is attached here, so the dialog's buttons run no code of this class.
            val dialog = CommonDialog(this, "提示", "当前版本是最新版本！", "知道了", "")
            XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
        }
    }

    /**
     * Re-checked on every resume, so returning from QuickLoginActivity or the delete-account
     * screen refreshes which of login, logout and delete-account are shown.
     */
    override fun onResume() {
        super.onResume()
        if (ScooterUtil.isNeedLogin()) {
                findViewById<MaterialButton>(R.id.btnLogin).visibility =
                        View.VISIBLE
                findViewById<MaterialButton>(R.id.btnLogout).visibility =
                        View.GONE
                findViewById<LinearLayout>(R.id.deleteAccounttLayout).visibility =
                        View.GONE
        } else {
            findViewById<LinearLayout>(R.id.deleteAccounttLayout).visibility =
                    View.VISIBLE
            findViewById<MaterialButton>(R.id.btnLogin).visibility =
                    View.GONE
            findViewById<MaterialButton>(R.id.btnLogout).visibility =
                    View.VISIBLE
        }
    }

    /**
     * Hands the update flow to APKUtil.goToUpdate with this activity as context.
     */
    private fun gotoUpdateOrScore() {
        APKUtil.goToUpdate(this)
    }
}
