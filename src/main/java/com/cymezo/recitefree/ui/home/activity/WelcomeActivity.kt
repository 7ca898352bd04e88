/*
 * Launch screen that gates startup behind a privacy dialog until version "1.0" has been accepted,
 * then asks the view model to initialise the app. The result of initApp arrives through the
 * initResult LiveData. On success the screen waits one second and routes by the cached identity.
 * On failure it offers a retry dialog that calls initApp again, and the same observer handles the
 * new result.
 */
package com.cymezo.recitefree.ui.home.activity

import android.content.Intent
import android.os.Bundle
import com.cymezo.baselib.util.withExtras
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.home.dialog.PrivacyProtocolDialog
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.viewmodel.WelcomeViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<WelcomeViewModel>() {
    override fun initData() {
        // The privacy dialog is shown until version "1.0" has been accepted
        if (CacheUtil.getPrivacyVersion() != "1.0") {
            openPrivacylDialog()
        } else {
            viewModel.initApp()
        }
    }

    override fun layoutId() = R.layout.activity_welcome

    override fun createObserver() {
        viewModel.initResult().observe(this) { value ->
            launch {
                // A null result fails this equality check, so null is handled as a failure.
                if (value == true) {
                    delay(1000L)
                    // 0 = student, 1 = teacher, anything else = not chosen yet
                    when (CacheUtil.getIdentity()) {
                        0 -> {
                            startActivity(Intent(this@WelcomeActivity, MainStudentActivity::class.java).withExtras())
                        }
                        1 -> {
                            startActivity(Intent(this@WelcomeActivity, MainTeacherActivity::class.java).withExtras())
                        }
                        else -> {
                            startActivity(Intent(this@WelcomeActivity, ChooseIdentityActivity::class.java).withExtras())
                        }
                    }
                    // Finishing after starting the next screen removes the splash from the back
                    // stack.
                    finish()
                } else {
                    onInitFail()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {}

    private fun onInitFail() {
        val commonDialog =
            CommonDialog(this, "提示", "应用初始化失败，请检查网络后重试！", "退出", "重试")
        commonDialog.setClickListener(object : CommonDialog.CustomDialogListener {
            override fun onLeftBtnClick() {
                finish()
            }

            override fun onRightBtnClick() {
                // If the retry fails again, the observer from createObserver receives the new
                // result and shows this dialog again.
                viewModel.initApp()
            }
        })
        XPopup.Builder(this).asCustom(commonDialog).show()
    }

    private fun openPrivacylDialog() {
        val privacyProtocolDialog = PrivacyProtocolDialog(this)
        privacyProtocolDialog.setClickListener(PrivacyClickListener(privacyProtocolDialog, this))
        // Back press and outside touches are disabled, so the dialog closes only through agree or
        // disagree.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(privacyProtocolDialog).show()
    }

    /**
     * A nested class, not inner, so the dialog and activity are passed in explicitly to reach the
     * activity's viewModel and finish.
     */
    class PrivacyClickListener(
        private val dialog: PrivacyProtocolDialog,
        private val activity: WelcomeActivity
    ) : PrivacyProtocolDialog.ClickListener {
        override fun onAgreeClick() {
            // Storing "1.0" makes the check in initData pass on later launches, so the dialog is
            // not shown again.
            CacheUtil.setPrivacyVersion("1.0")
            dialog.dismiss()
            activity.viewModel.initApp()
        }

        override fun onDisagreeClick() {
            dialog.dismiss()
            activity.finish()
        }
    }
}
