/*
 * Sends the login and SMS requests through the shared ApiService with the loading dialog shown.
 * Every login outcome lands in loginResult, and a successful one first stores the token and user
 * and then posts on the "changeLoginStatus" bus channel.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import cody.bus.ElegantBus
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.LoginResponse
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.CacheUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** One-key login (QuickLoginActivity) and phone + SMS login (LoginActivity). */
class LoginViewModel : BaseViewModel() {

    /** Every login answer; null when the request itself failed, so the screen always hears back. */
    val loginResult = MutableLiveData<LoginResponse?>()

    /** True once an SMS code has been sent. */
    val smsResult = MutableLiveData<Boolean>()

    fun quickLogin(token: String) {
        request({ HttpRequestManger.ApiHolder.getApiService().onekeyLogin(token) }, {
            onLogin(it)
        }, {
            // Null tells the screen the request failed, so it shows its default message.
            loginResult.value = null
        }, true)
    }

    /** [verify] is what VerifyActivity's check page answered. */
    fun sendSmsCode(mobile: String, verify: String) {
        // A failure status shows the server's msg, or nothing when msg is empty; smsResult is set
        // only on success.
        request({
            HttpRequestManger.ApiHolder.getApiService().smsv3(jsonBody("mobile" to mobile, "verify" to verify))
        }, {
            if (it.isSuccess()) {
                showMessage("验证码已发送")
                smsResult.value = true
            } else {
                showMessage(it.msg)
            }
        }, {
            showMessage("验证码发送失败，请稍后再试！")
        }, true)
    }

    fun loginByMobile(mobile: String, code: String) {
        request({
            HttpRequestManger.ApiHolder.getApiService().loginByMobile(jsonBody("mobile" to mobile, "code" to code))
        }, {
            onLogin(it)
        }, {
            loginResult.value = null
        }, true)
    }

    /** A successful login stores the token and the user, and tells the screens that the login changed. */
    private fun onLogin(response: LoginResponse) {
        if (response.isSuccess()) {
            CacheUtil.setToken(response.token)
            CacheUtil.setUserInfo(response.user_info)
            // Posted after the token and user are stored, so a listener that reads CacheUtil finds
            // the new login.
            ElegantBus.getDefault("changeLoginStatus").post(true)
        }
        // Set for failed answers too, so the screen can show msg.
        loginResult.value = response
    }

    private fun jsonBody(vararg pairs: Pair<String, String>): RequestBody {
        val jsonObject = JsonObject()
        pairs.forEach { (key, value) -> jsonObject.addProperty(key, value) }
        // Gson escapes each value; ("a" to "1", "b" to "2") gives {"a":"1","b":"2"}, and a
        // repeated key keeps its last value.
        return jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
    }
}
