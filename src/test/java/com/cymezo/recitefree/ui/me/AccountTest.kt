package com.cymezo.recitefree.ui.me

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.common.activity.WebPageActivity
import com.cymezo.recitefree.ui.home.dialog.RequestPermissionDialog
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.ui.me.activity.DelecteAccountActivity
import com.cymezo.recitefree.ui.me.activity.LoginActivity
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.me.activity.SettingActivity
import com.cymezo.recitefree.ui.me.activity.UpdateUserInfoActivity
import com.cymezo.recitefree.ui.me.activity.VerifyActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.util.CacheUtil
import com.lxj.xpopup.XPopup
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun server() {
        TestSupport.server()
    }

    /**
     * Consumes the next started intent and fails unless it targets cls; a null intent fails the
     * assertion instead of throwing.
     */
    private fun started(cls: Class<*>): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * A plain OkHttp GET outside the app's client; it adds an Authorization header of the form JWT
     * plus the token when a token is given.
     */
    private fun get(url: String, token: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(url).apply { if (token != null) header("Authorization", "JWT $token") }.build()
    ).execute()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The activity helpers search the whole window decor, so they also reach views outside the
     * content view.
     */
    private fun AppCompatActivity.click(id: Int) = window.decorView.click(id)
    private fun AppCompatActivity.text(id: Int) = window.decorView.text(id)
    private fun AppCompatActivity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun AppCompatActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun oneKeyLoginIsUnavailableSoPhoneLoginOpens() {
        val quick = Robolectric.buildActivity(QuickLoginActivity::class.java).setup().get()
        // Lets posted work run. The quick login screen finds one-key login unavailable on the host
        // and hands over to phone login.
        TestSupport.idle()
        assertTrue(quick.isFinishing)
        started(LoginActivity::class.java)
    }

    @Test
    fun phoneLoginThroughTheWebCheckSmsCodeAndAgreement() {
        val mobile = "13710000201"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.phoneTv, mobile)
        login.click(R.id.getSmsCodeTv)
        // the web check (VerifyActivity): its page answers through the "android" bridge, the answer goes on the bus
        val verify = Robolectric.buildActivity(VerifyActivity::class.java, started(VerifyActivity::class.java)).setup().get()
        val web = shadowOf(verify.findViewById<WebView>(R.id.webView))
        assertEquals(Config.verfingUrl, web.lastLoadedUrl)
        // Reports the page as fully loaded; at 100 the progress bar must be gone.
        web.webChromeClient!!.onProgressChanged(verify.findViewById(R.id.webView), 100)
        assertEquals(View.GONE, verify.findViewById<View>(R.id.progressBar).visibility)
        val ticket = Regex("ticket:'(\\w+)'").find(get(web.lastLoadedUrl).body!!.string())!!.groupValues[1]
        (web.getJavascriptInterface("android") as VerifyActivity).smsVerify("""{"ticket":"$ticket"}""")
        // Answering the check closes it; the result reaches LoginActivity, which then requests the
        // SMS code.
        assertTrue(verify.isFinishing)
        TestSupport.waitFor { TestSupport.toast() == "验证码已发送" }
        val code = Regex("\"code\":\"(\\d+)\"").find(get(Config.baseUrl + "__debug/sms?mobile=$mobile").body!!.string())!!.groupValues[1]
        login.type(R.id.codeTv, code)
        login.click(R.id.loginBtn)
        // the agreement is not ticked: its prompt comes first, and nothing is sent before 同意
        val prompt = TestSupport.popup()!!
        assertEquals("提示", prompt.findViewById<TextView>(R.id.dialogTitle).text.toString())
        // Waits out any short delay, so that a login sent too early would have stored a token by
        // now.
        TestSupport.idle(600)
        assertTrue(CacheUtil.getToken().isNullOrEmpty())
        // Agreeing lets the held-back login go through, which then closes the screen.
        prompt.findViewById<View>(R.id.rightButton).performClick()
        TestSupport.waitFor { login.isFinishing }
        assertEquals("登录成功", TestSupport.toast())
        assertFalse(CacheUtil.getToken().isNullOrEmpty())
    }

    @Test
    fun loginChecksItsInputsAndShowsTheServersRefusal() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        // The phone number is checked first, even for the SMS button; the code is checked after
        // it.
        login.click(R.id.getSmsCodeTv)
        assertEquals("请输入手机号", TestSupport.toast())
        login.type(R.id.phoneTv, "13710000202")
        login.click(R.id.loginBtn)
        assertEquals("请输入验证码", TestSupport.toast())
        login.type(R.id.codeTv, "000000")
        // Ticking the agreement avoids the prompt, so the wrong code reaches the server and its
        // refusal comes back as a toast.
        login.click(R.id.agreementLayout)
        TestSupport.idle(600)
        login.click(R.id.loginBtn)
        TestSupport.waitFor { TestSupport.toast() == "验证码错误或已过期" }
        assertFalse(login.isFinishing)
        assertTrue(CacheUtil.getToken().isNullOrEmpty())
        controller.pause().stop().destroy() // the bus outlives the test: no later web-check answer may reach this screen
    }

    @Test
    fun nicknameIsSavedAndTheHomeShowsIt() {
        // The user signs in before the home is built, so the home loads this user.
        TestSupport.login("13710000203")
        val homeController = Robolectric.buildActivity(MainStudentActivity::class.java).setup()
        val home = homeController.get()
        home.click(R.id.leftUserNameTv)
        val page = Robolectric.buildActivity(UpdateUserInfoActivity::class.java, started(UpdateUserInfoActivity::class.java)).setup().get()
        page.click(R.id.btnSave)
        assertEquals("请输入姓名", TestSupport.toast())
        page.type(R.id.etNickName, "韩梅梅")
        page.click(R.id.btnSave)
        TestSupport.waitFor { page.isFinishing }
        // Pausing and resuming the home is what makes it show the saved name.
        homeController.pause().resume()
        TestSupport.waitFor { home.text(R.id.nameTv) == "早上好！韩梅梅" }
        assertEquals("韩梅梅", home.text(R.id.leftUserNameTv))
    }

    @Test
    fun settingsShowTheVersionClearTheCacheAndOpenTheAgreements() {
        // Without mounted external storage, externalCacheDir would be null here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val cacheDir = RuntimeEnvironment.getApplication().externalCacheDir!!
        // 2048 bytes, which the page shows as 2KB.
        File(cacheDir, "old.dat").writeBytes(ByteArray(2048))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("1.0.1", settings.text(R.id.tvVersionText))
        assertEquals("2KB", settings.text(R.id.tvClearCacheText))
        settings.click(R.id.llClearCache)
        // In this confirm dialog the left button is the one that clears.
        TestSupport.popup()!!.findViewById<View>(R.id.leftButton).performClick()
        assertEquals("清除成功！", TestSupport.toast())
        assertEquals("0B", settings.text(R.id.tvClearCacheText))
        // Each row must open WebPageActivity with its own address in the url extra; the
        // delete-account row is paired with childServiceUrl.
        for ((row, url) in listOf(R.id.llUserAgreement to Config.userServiceUrl, R.id.llPrivacyPolicy to Config.privacyUrl,
                R.id.llDeleteAccount to Config.childServiceUrl)) {
            settings.click(row)
            assertEquals(url, started(WebPageActivity::class.java).getStringExtra("url"))
        }
    }

    @Test
    fun loginRowsFollowTheStateAndLogOutReachesTheHome() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        // While signed out, only the login button shows.
        assertTrue(settings.shown(R.id.btnLogin))
        assertFalse(settings.shown(R.id.btnLogout) || settings.shown(R.id.deleteAccounttLayout))
        settings.click(R.id.btnLogin)
        started(QuickLoginActivity::class.java)
        // The login happens outside the UI, so the settings page learns of it only on its next
        // resume.
        TestSupport.login("13710000204", "小明")
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        TestSupport.waitFor { home.text(R.id.nameTv) == "早上好！小明" }
        // Pausing and resuming makes the page re-read the login state.
        controller.pause().resume()
        assertTrue(settings.shown(R.id.btnLogout) && settings.shown(R.id.deleteAccounttLayout))
        assertFalse(settings.shown(R.id.btnLogin))
        settings.click(R.id.btnLogout)
        TestSupport.popup()!!.findViewById<View>(R.id.leftButton).performClick()
        assertTrue(CacheUtil.getToken().isNullOrEmpty())
        assertTrue(settings.shown(R.id.btnLogin))
        assertFalse(settings.shown(R.id.btnLogout))
        // The home shows the logout without being resumed, once posted work has run.
        TestSupport.idle()
        assertEquals("你好，请登录", home.text(R.id.nameTv))
    }

    @Test
    fun deleteAccountWaitsForTheBoxThenDeletesOnTheServer() {
        TestSupport.login("13710000205", "注销者")
        val token = CacheUtil.getToken()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.click(R.id.deleteAccounttLayout)
        val page = Robolectric.buildActivity(DelecteAccountActivity::class.java, started(DelecteAccountActivity::class.java)).setup().get()
        assertTrue(page.text(R.id.deleteTipsText).contains("清空且无法恢复"))
        // Without the box ticked, the button does nothing: the page stays and the token is
        // unchanged.
        page.click(R.id.deleteButton)
        TestSupport.idle(600)
        assertFalse(page.isFinishing)
        assertEquals(token, CacheUtil.getToken())
        page.click(R.id.agreeCheckBox)
        page.click(R.id.deleteButton)
        TestSupport.waitFor { page.isFinishing }
        assertEquals("注销成功！", TestSupport.toast())
        started(QuickLoginActivity::class.java)
        assertTrue(CacheUtil.getToken().isNullOrEmpty())
        assertEquals(401, get(Config.baseUrl + "free/user_info/", token).code)
    }

    @Test
    fun customerServiceOpensFeedbackAndCopiesTheWechatId() {
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        // The popup offers three actions, and each one is checked in turn.
        home.click(R.id.customerLayout)
        val dialog = TestSupport.popup()!!
        dialog.findViewById<View>(R.id.copyWechatText).performClick()
        assertEquals("10000000000", ClipboardUtils.getText().toString())
        assertEquals("已复制微信号: 10000000000", TestSupport.toast())
        dialog.findViewById<View>(R.id.feedbackText).performClick()
        // Only the scheme of the feedback address is checked.
        assertTrue(started(WebPageActivity::class.java).getStringExtra("url")!!.startsWith("https://"))
        dialog.findViewById<View>(R.id.cancelText).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareCopiesTheResultLinkAndSaysWechatIsMissing() {
        // A bare AppCompatActivity is enough to host these dialogs, without any of the app's
        // screens.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The link shown is shareVoiceUrl with the given id appended.
        val share = ShareDialog(activity).apply { shareImage(Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888), "42") }
        XPopup.Builder(activity).asCustom(share).show()
        val dialog = TestSupport.popup()!!
        assertEquals(Config.shareVoiceUrl + "42", dialog.findViewById<TextView>(R.id.shareUrlTextView).text.toString())
        dialog.findViewById<View>(R.id.copyTextView).performClick()
        assertEquals(Config.shareVoiceUrl + "42", ClipboardUtils.getText().toString())
        dialog.findViewById<View>(R.id.wechatLayout).performClick()
        // The host has no WeChat installed, so sharing there ends in a toast.
        assertEquals("未安装微信", TestSupport.toast())
    }

    @Test
    fun permissionExplanationHandsOnOrCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts confirmations. The cancel round must leave the count at 0, and the confirm round
        // must raise it to 1.
        var asked = 0
        for (button in listOf(R.id.cancelButton, R.id.confirmButton)) {
            // Back and outside touches are disabled, so only the buttons can close the dialog.
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(RequestPermissionDialog(activity, RequestPermissionDialog.TYPE_MIC).apply { setClickListener { asked++ } }).show()
            val dialog = TestSupport.popup()!!
            assertEquals("申请麦克风使用权限", dialog.findViewById<TextView>(R.id.permissionTitle).text.toString())
            dialog.findViewById<View>(button).performClick()
            // Either button dismisses the dialog.
            assertNull(TestSupport.popup())
        }
        assertEquals(1, asked)
    }

    @Test
    fun twoBackPressesLeaveEitherHome() {
        for (home in listOf(MainStudentActivity::class.java, MainTeacherActivity::class.java)) {
            val activity = Robolectric.buildActivity(home).setup().get()
            // The first press only shows a toast. The second press, with no looper time in
            // between, finishes the activity.
            activity.onBackPressed()
            assertEquals("再按一次退出", TestSupport.toast())
            assertFalse(activity.isFinishing)
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }
}
