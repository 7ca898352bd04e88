/*
 * Logs each response code and turns expired-login replies into a normal result. On a 401 or 403
 * with a typed body while a token is stored, it resets the cached login data, posts a false login
 * status on the bus, opens the quick login screen from the top activity and swaps the body for a
 * JSON BaseResponse carrying status 401. Network exceptions are logged and rethrown unchanged.
 */
package com.cymezo.recitefree.network

import android.util.Log
import cody.bus.ElegantBus
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            // Rethrowing keeps the failure visible to Retrofit and its callers.
            throw e
        }
        Log.d(TAG,"code     =  : ${response.code}")

        if (response.body != null) {
            if (response.body?.contentType() != null) {
                if (response.code == 401 || response.code == 403) {
                    // Without a stored token the 401 or 403 reply is returned as is, with no
                    // reset, broadcast or login screen.
                    if (!CacheUtil.getToken().isNullOrEmpty()) {
                        CacheUtil.resetDataWhenRelogin()
                        ElegantBus.getDefault("changeLoginStatus").post(false)
                        QuickLoginActivity.actionStart(ActivityUtils.getTopActivity())
                        val baseResponse = BaseResponse().also {
                            it.status = 401
                            it.msg = "身份信息已过期，请重新登录！"
                        }
                        val responseBody = Gson().toJson(baseResponse)
                        val content = responseBody?.toResponseBody(response.body?.contentType())
                        // Code 200 lets Retrofit parse the body, so callers get status 401 and the
                        // message instead of an HTTP error. The server's body is closed first.
                        response.close()
                        response = response.newBuilder().body(content).code(HTTP_SUCCESS).build()
                    }
                }
            }
        }
        return response
    }

    companion object {
        const val TAG = "ResponseLogInterceptor"
    }
}
