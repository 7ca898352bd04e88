package com.cymezo.recitefree

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymezo.recitefree.model.bean.LoginResponse
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.stubserver.StubServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the tests share: the server stand-in, the main looper, popups, toasts and a logged-in user. */
object TestSupport {
    /** Starts the server stand-in once per JVM and points the app at it. */
    fun server(): String = StubServer.start()

    /** Runs the main looper (and its clock) until [condition] holds; answers arrive from other threads. */
    fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round runs the tasks that are due and advances the clock by 50 ms, so delayed
            // work also comes due while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The timeout is checked after the condition, so a condition met on the last round
            // still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            // Gives worker threads real time to deliver before the next round.
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of main-looper time pass (delays, debounces). */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The popup on screen, if one shows. */
    fun popup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text of the latest toast (utilcode's toasts carry it in a custom view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Plain toasts give their text directly; otherwise the text of the first TextView found
        // depth-first in the toast's view is used.
        return ShadowToast.getTextOfLatestToast() ?: findText(toast.view)
    }

    private fun findText(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Logs in by mobile and SMS code through the app's ApiService and keeps the token and user as the app does. */
    fun login(mobile: String, name: String? = null): LoginResponse {
        server()
        val api = HttpRequestManger.ApiHolder.getApiService()
        val json = "application/json".toMediaType()
        return runBlocking {
            api.smsv3("""{"mobile":"$mobile"}""".toRequestBody(json))
            val code = OkHttpClient().newCall(Request.Builder().url(server() + "__debug/sms?mobile=$mobile").build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asString }
            val login = api.loginByMobile("""{"mobile":"$mobile","code":"$code"}""".toRequestBody(json))
            CacheUtil.setToken(login.token)
            if (name != null) api.updateNickName("""{"real_name":"$name"}""".toRequestBody(json))
            CacheUtil.setUserInfo(api.getUserInfoFree().user_info)
            // The login response is returned as received, so a nickname set just above does not
            // appear in it.
            login
        }
    }
}
