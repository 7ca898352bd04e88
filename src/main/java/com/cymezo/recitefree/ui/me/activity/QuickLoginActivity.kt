/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper and passes the resulting token
 * to LoginViewModel. During view setup, sdkInit builds a token listener, gets the helper, styles
 * the auth page with configAuthPage, then requests a token. A result carrying a token goes to
 * viewModel.quickLogin, and the loginResult observer turns the server's answer into either the
 * student home screen or LoginActivity. Token failures close this activity and, unless the result
 * code is 700000, open LoginActivity as well. The mAuthHelper and agreeTipsImg fields link the SDK
 * callbacks to this activity's views.
 */
package com.cymezo.recitefree.ui.me.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.cymezo.baselib.util.withExtras
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.me.viewmodel.LoginViewModel
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.hiJack
import com.cymezo.recitefree.util.toast
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import org.json.JSONObject

/**
 * 一键登录界面
 */
class QuickLoginActivity : BaseActivity<LoginViewModel>() {
    /**
     * Used as the page label in every EventTracker call in this class.
     */
    private val pageName = "一键登录页"
    var mIsAgree = false
    /**
     * Only set once the SDK inflates the custom layout, so the click listener reaches it through a
     * safe call; onDestroy clears it.
     */
    var agreeTipsImg: ImageView? = null
    /**
     * Stays null until sdkInit runs, so most calls on it use a safe call, while the listener
     * callbacks, which only fire after creation, use !!.
     */
    var mAuthHelper: PhoneNumberAuthHelper? = null
    var mTokenResultListener: TokenResultListener? = null

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The auth page is quit and the activity finished before branching, so this screen closes
        // whichever way the login ends.
        viewModel.loginResult.observe(this) { response ->
            mAuthHelper?.quitLoginPage()
            finish()
            // A failed request comes as null and falls back like a refused login.
            if (response?.isSuccess() == true) {
                // Only identity 0 opens MainStudentActivity; a successful login with any other
                // identity just closes the screen.
                if (CacheUtil.getIdentity() == 0) {
                    startActivity(Intent(this, MainStudentActivity::class.java).withExtras())
                }
            } else {
                toast("一键登录失败切换到其他登录方式")
                LoginActivity.actionStart(this)
            }
        }
    }

    override fun layoutId() = R.layout.activity_ali_onekey_login_layout

    /**
     * The SDK flow starts as soon as the view is set up; no saved state is read.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sdkInit()
    }

    override fun initData() = Unit

    override fun initEvent() = Unit

    @SuppressLint("UseCompatLoadingForDrawables")
    fun configAuthPage() {
        mAuthHelper?.run {
            // Clearing earlier registrations first means a repeated call registers the custom
            // layout once rather than stacking copies.
            removeAuthRegisterXmlConfig() //remove custom view
            removeAuthRegisterViewConfig()
            addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.activity_quick_login, object : AbstractPnsViewDelegate() {
                        // Runs when the SDK inflates activity_quick_login over its auth page; each
                        // control is wired only if the layout contains it.
                        override fun onViewCreated(view: View) {
                            var backBtn: FrameLayout? = null
                            var changePhoneTv: TextView? = null
                            view.findViewById<TextView>(R.id.changePhoneTv)?.let {
                                changePhoneTv = it
                            }
                            view.findViewById<FrameLayout>(R.id.backLayout)?.let {
                                backBtn = it
                            }
                            backBtn?.setOnClickListener {
                                onBackClick(this@QuickLoginActivity, it)
                            }
                            changePhoneTv?.setOnClickListener {
                                onChangePhoneClick(this@QuickLoginActivity, it)
                            }
                            agreeTipsImg = view.findViewById(R.id.agreeTipsImg)
                        }

                        // Back closes both the SDK auth page and this activity, since finishing
                        // alone would not quit the SDK page.
                        private fun onBackClick(activity: QuickLoginActivity, clickedView: View) {
                            with(activity) {
                                EventTracker.onEvent(pageName, "返回")
                                mAuthHelper?.quitLoginPage()
                                finish()
                            }
                        }

                        // Opens LoginActivity while leaving the auth page and this activity in
                        // place.
                        private fun onChangePhoneClick(
                            activity: QuickLoginActivity,
                            clickedView: View
                        ) {
                            EventTracker.onEvent(activity.pageName, "更换手机号")
                            LoginActivity.actionStart(activity)
                        }
                    })
                    .build()
            )
            // The Y offsets stack the page top to bottom: number at 214, privacy text at 312,
            // login button at 368. The privacy box starts unchecked, and only on API 26 exactly
            // does the page take SCREEN_ORIENTATION_BEHIND instead of sensor portrait.
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", Config.userServiceUrl)
                    .setAppPrivacyTwo("《隐私政策》", Config.privacyUrl)
                    .setPrivacyState(false)
                    .setProtocolGravity(Gravity.START)
                    .setPrivacyOffsetY(312)
                    .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(this@QuickLoginActivity, R.color.colorAccent))
                    .setNavHidden(true)
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(true)
                    .setPrivacyState(false)
                    .setCheckboxHidden(false)
                    .setLightColor(true)
                    .setWebViewStatusBarColor(Color.WHITE)
                    .setWebNavReturnImgDrawable(
                        getDrawable(
                            R.mipmap.back
                        )
                    )
                    .setWebNavTextSizeDp(17)
                    .setWebNavTextColor(ContextCompat.getColor(this@QuickLoginActivity, R.color.normalTextColor))
                    .setWebNavColor(ContextCompat.getColor(this@QuickLoginActivity, R.color.white))
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setNumberSizeDp(20)
                    .setNumberColor(ContextCompat.getColor(this@QuickLoginActivity, R.color.normalTextColor))
                    .setNumberLayoutGravity(Gravity.LEFT)
                    .setNumFieldOffsetY(214)
                    .setNumberFieldOffsetX(48)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setLogBtnText("本机号码一键登录")
                    .setCheckboxHidden(false)
                    .setCheckedImgDrawable(getDrawable(R.mipmap.checkbox_checked))
                    .setUncheckedImgDrawable(getDrawable(R.mipmap.checkbox_unchecked))
                    .setLogBtnToastHidden(true)
                    .setLogBtnOffsetY(368)
                    .setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_corner_color_accent_24dp))
                    .setScreenOrientation(if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    .setHiddenLoading(false)
                    .create()
            )
            // The SDK reports taps on its own controls as a code plus a JSON string; optBoolean
            // returns false when "isChecked" is absent, so a missing key counts as unchecked. Code
            // 700002 records a tracking event and can only show the hint, while 700003 makes the
            // hint follow the checkbox both ways.
            setUIClickListener { code, _, jsonObj ->
                Log.e("xxxxxx", "OnUIControlClick:code=$code, jsonObj=$jsonObj")
                val isChecked = JSONObject(jsonObj).optBoolean("isChecked")
                // Show the agreement hint while the privacy checkbox is unchecked
                if (code == "700002") {
                    EventTracker.onEvent(pageName, "本机号码一键登录")
                    if (!isChecked) {
                        agreeTipsImg?.visibility = View.VISIBLE
                    }
                }
                if (code == "700003") {
                    if (!isChecked) {
                        agreeTipsImg?.visibility = View.VISIBLE
                    } else {
                        agreeTipsImg?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The request runs asynchronously, so the loading dialog shown afterwards is dismissed by
     * whichever listener callback fires first.
     */
    fun getLoginToken(timeout: Int) {
        mAuthHelper?.getLoginToken(this@QuickLoginActivity, timeout)
        showLoading("正在唤起授权页")
    }

    fun sdkInit() {
        // The listener has to exist before getInstance, which receives it.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenFailed(result: String) {
                LogUtils.d("获取token失败：$result")
                dismissLoading()
                try {
                    // If parsing throws, the catch only prints the trace, so the activity stays
                    // open and the listener is still detached below.
                    val resultObj = TokenRet.fromJson(result)
                    // Code 700000 only closes this screen; any other failure code also falls back
                    // to LoginActivity.
                    if ("700000" == resultObj?.code) {
                        finish()
                    } else {
                        finish()
                        LoginActivity.actionStart(this@QuickLoginActivity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Detaching the listener stops further token callbacks from reaching this
                // activity.
                mAuthHelper!!.setAuthListener(null)
            }

            // This callback can fire more than once: 600001 is only logged and keeps the listener
            // attached, 600000 sends the token on and detaches it, and any other code is ignored.
            override fun onTokenSuccess(loginToken: String) {
                dismissLoading()
                try {
                    val resultObj = TokenRet.fromJson(loginToken)
                    if ("600001" == resultObj.code) {
                        Log.i("TAG", "唤起授权页成功：$loginToken")
                    }
                    if ("600000" == resultObj.code) {
                        Log.i("TAG", "获取token成功")
                        viewModel.quickLogin(resultObj.token)
                        mAuthHelper!!.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The helper is bound to this activity and the listener above, which receives every token
        // result.
        mAuthHelper =
            PhoneNumberAuthHelper.getInstance(
                this,
                mTokenResultListener
            )
        // Logging, SDK info and the environment check are set up before the page is configured and
        // a token is requested.
        mAuthHelper?.run {
            reporter?.setLoggerEnable(true)
            setAuthSDKInfo(
                "YOUR_AUTH_SDK_INFO"
            )
            checkEnvAvailable()
        }
        configAuthPage()
        // 5000 is passed as the timeout for the token request.
        getLoginToken(5000)
    }

    /**
     * Quitting here covers exits that skip the back and result paths; nulling agreeTipsImg drops
     * the reference to the SDK-inflated view.
     */
    override fun onDestroy() {
        mAuthHelper?.quitLoginPage()
        agreeTipsImg = null
        super.onDestroy()
    }

    override fun onStop() {
        hiJack(this@QuickLoginActivity)
        super.onStop()
    }

    companion object {
        /**
         * A plain intent is enough, as the screen reads no extras and gets its data from the SDK.
         */
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, QuickLoginActivity::class.java))
        }
    }

}
