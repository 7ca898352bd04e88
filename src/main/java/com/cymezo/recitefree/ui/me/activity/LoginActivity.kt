/*
 * Runs phone login in two steps, each started by the user. Asking for a code opens VerifyActivity,
 * whose answer comes back on the "verification" bus channel and goes, with the phone field's
 * current text, to LoginViewModel.sendSmsCode. Logging in checks the phone, the code and the
 * agreement box, then calls loginByMobile; loginResult closes the screen on success and shows a
 * toast otherwise.
 */
package com.cymezo.recitefree.ui.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cody.bus.ElegantBus
import cody.bus.ObserverWrapper
import com.blankj.utilcode.util.SpanUtils
import com.cymezo.baselib.ext.clickWithInterval
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.LoginBinding
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.common.activity.WebPageActivity
import com.cymezo.recitefree.ui.me.dialog.AgreeDialog
import com.cymezo.recitefree.ui.me.viewmodel.LoginViewModel
import com.cymezo.recitefree.util.EventTracker
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup

/**
 * 手机号 + 短信验证码登录. The SMS code is sent after the web check (VerifyActivity); logging in needs the
 * agreement ticked. On success the screen closes, back to where the user came from.
 */
class LoginActivity : BaseActivity<LoginViewModel>() {
    /**
     * The page name sent with each EventTracker event.
     */
    private val pageName = "手机号登录页"
    private val binding by lazy { LoginBinding.inflate(layoutInflater) }
    /**
     * Starts false, so the first login prompts with AgreeDialog unless the box was ticked.
     */
    private var isAgree = false

    override fun getRootView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        SpanUtils.with(binding.textView6)
            .append("我已阅读并同意")
            .append("《用户协议》").setClickSpan(linkSpan(Config.userServiceUrl))
            .append("和")
            .append("《隐私政策》").setClickSpan(linkSpan(Config.privacyUrl))
            .create()
        binding.agreementLayout.setOnClickListener { setAgree(!isAgree) }
        // clickWithInterval drops a second tap within 500 ms, so one tap can't open two check
        // pages or send two logins.
        binding.getSmsCodeTv.clickWithInterval {
            EventTracker.onEvent(pageName, "获取验证码")
            getSmsCode()
        }
        binding.loginBtn.clickWithInterval {
            EventTracker.onEvent(pageName, "登录")
            login()
        }
    }

    /**
     * Empty: nothing loads until the user acts.
     */
    override fun initData() {
    }

    override fun createObserver() {
        // The web check answers on the bus; its answer goes with the SMS request.
        ElegantBus.getDefault("verification", String::class.java)
            .observe(this, object : ObserverWrapper<String>() {
                override fun onChanged(value: String?) {
                    // Read when the answer arrives, so a number edited in the meantime is the one
                    // sent.
                    val mobile = binding.phoneTv.text.toString()
                    if (!value.isNullOrEmpty() && mobile.isNotEmpty()) {
                        viewModel.sendSmsCode(mobile, value)
                    }
                }
            })
        // smsResult only ever becomes true, so its value is ignored; focus moves to the code
        // field.
        viewModel.smsResult.observe(this) {
            binding.codeTv.requestFocus()
        }
        viewModel.loginResult.observe(this) { response ->
            if (response?.isSuccess() == true) {
                toast("登录成功")
                finish()
            } else {
                // A null response means the request itself failed; the default text covers that
                // case and a missing msg.
                toast(response?.msg ?: "登录失败，请稍后再试！")
            }
        }
    }

    private fun getSmsCode() {
        // Only emptiness is checked here.
        if (binding.phoneTv.text.toString().isEmpty()) {
            toast("请输入手机号")
            return
        }
        startActivity(Intent(this, VerifyActivity::class.java))
    }

    private fun login() {
        val mobile = binding.phoneTv.text.toString()
        val code = binding.codeTv.text.toString()
        if (mobile.isEmpty()) {
            toast("请输入手机号")
            return
        }
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        if (!isAgree) {
            // Agreeing in the prompt ticks the box and goes on with the login.
            val dialog = AgreeDialog(this)
            dialog.setClickListener(object : AgreeDialog.CustomDialogListener {
                // Does nothing: login stops and the box stays unticked.
                override fun onLeftBtnClick() {
                }

                override fun onRightBtnClick() {
                    setAgree(true)
                    // The second call passes the agreement check because isAgree is now true, and
                    // it reads both fields again.
                    login()
                }
            })
            XPopup.Builder(this).asCustom(dialog).show()
            return
        }
        viewModel.loginByMobile(mobile, code)
    }

    private fun setAgree(agree: Boolean) {
        isAgree = agree
        // The image follows the flag so the box shows its state.
        binding.isAgreeImg.setImageResource(if (agree) R.mipmap.checkbox_checked else R.mipmap.checkbox_unchecked)
    }

    /**
     * Opens url in WebPageActivity; the span is drawn blue without an underline.
     */
    private fun linkSpan(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageActivity.actionStart(this@LoginActivity, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
