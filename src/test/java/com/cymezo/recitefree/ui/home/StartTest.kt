package com.cymezo.recitefree.ui.home

import android.widget.TextView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.home.activity.ChooseIdentityActivity
import com.cymezo.recitefree.ui.home.activity.WelcomeActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.stubserver.StubServer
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

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() {
        TestSupport.server()
    }

    /**
     * Pops the next started intent; each call consumes one, so the result is null once they are
     * used up.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun consentThenIdentityThenHomeAndSecondLaunchSkipsTheDialog() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val dialog = TestSupport.popup()!!
        dialog.findViewById<TextView>(R.id.agreeButton).performClick()
        // Consent is stored at once, before initialisation has answered.
        assertEquals("1.0", CacheUtil.getPrivacyVersion())
        TestSupport.waitFor { welcome.isFinishing }
        val choose = nextStarted()
        assertEquals(ChooseIdentityActivity::class.java.name, choose.component!!.className)

        val chooser = Robolectric.buildActivity(ChooseIdentityActivity::class.java, choose).setup().get()
        chooser.findViewById<android.view.View>(R.id.teacherImg).performClick()
        assertEquals(1, CacheUtil.getIdentity())
        val home = nextStarted()
        assertEquals(MainTeacherActivity::class.java.name, home.component!!.className)
        // Building the teacher home from that intent must not throw; nothing on it is asserted.
        Robolectric.buildActivity(MainTeacherActivity::class.java, home).setup()

        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // The consent dialog must not show again; a popup without agreeButton would still pass
        // this check.
        assertNull(TestSupport.popup()?.takeIf { it.findViewById<TextView>(R.id.agreeButton) != null })
        // With consent and identity stored, the welcome screen routes straight to the teacher
        // home. Each polling round consumes one started intent until one matches.
        TestSupport.waitFor { nextStarted()?.component?.className == MainTeacherActivity::class.java.name }
    }

    @Test
    fun unreachableServerOffersRetryAndRetryRoutesOnceItAnswers() {
        StubServer.unreachable(true)
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            TestSupport.popup()!!.findViewById<TextView>(R.id.agreeButton).performClick()
            TestSupport.waitFor { TestSupport.popup()?.findViewById<TextView>(R.id.dialogTitle)?.text == "提示" }
            val dialog = TestSupport.popup()!!
            assertEquals("应用初始化失败，请检查网络后重试！", dialog.findViewById<TextView>(R.id.dialogMessage).text.toString())
            // 1.1 s of looper time with no navigation shows that the failure waits for the user
            // instead of moving on.
            TestSupport.idle(1100)
            assertNull(nextStarted())
            assertFalse(welcome.isFinishing)
            StubServer.unreachable(false)
            // Retrying with the server back routes on to the identity choice.
            dialog.findViewById<TextView>(R.id.rightButton).performClick()
            TestSupport.waitFor { welcome.isFinishing }
            assertEquals(ChooseIdentityActivity::class.java.name, nextStarted().component!!.className)
        } finally {
            StubServer.unreachable(false)
        }
    }

    @Test
    fun studentIdentityOpensTheStudentHome() {
        // Consent is already stored, as after a first launch.
        CacheUtil.setPrivacyVersion("1.0")
        val chooser = Robolectric.buildActivity(ChooseIdentityActivity::class.java).setup().get()
        chooser.findViewById<android.view.View>(R.id.studentImg).performClick()
        assertEquals(0, CacheUtil.getIdentity())
        val home = Robolectric.buildActivity(MainStudentActivity::class.java, nextStarted()).setup().get()
        // No login has happened in this test; AccountTest expects the same nameTv text after
        // logout.
        assertEquals("你好，请登录", home.findViewById<TextView>(R.id.nameTv).text.toString())
    }

    @Test
    fun disagreeClosesWithoutInitialising() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        TestSupport.popup()!!.findViewById<TextView>(R.id.disagreeButton).performClick()
        assertTrue(welcome.isFinishing)
        assertEquals("0", CacheUtil.getPrivacyVersion())
        // A null value shows that initApp never ran, because initResult keeps the last outcome.
        assertNull(welcome.viewModel.initResult().value)
    }
}
