package com.cymezo.recitefree.network

import android.view.View
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.me.activity.DelecteAccountActivity
import com.cymezo.recitefree.ui.student.viewmodel.StudentMainViewmodel
import com.cymezo.recitefree.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun loggedInRequestComesBackAsBeans() {
        val login = TestSupport.login("13710000101", "李雷")
        assertEquals(200, login.status)
        val vm = StudentMainViewmodel()
        vm.getUserInfo()
        vm.getTaskList("2024-03-01")
        // Both requests answer off the main thread, so the looper is driven until both LiveData
        // values are set.
        TestSupport.waitFor { vm.userInfo.value != null && vm.taskList.value != null }
        assertEquals("李雷", vm.userInfo.value!!.user_info!!.real_name)
        assertEquals(200, vm.taskList.value!!.status)
        // The new user has no tasks on that date.
        assertEquals(0, vm.taskList.value!!.task_list.size)
    }

    @Test
    fun unknownTokenIs401AndLogsOutBeforeTheAnswerIsRead() {
        TestSupport.server()
        CacheUtil.setToken("no-such-token")
        val page = Robolectric.buildActivity(DelecteAccountActivity::class.java).setup().get()
        // The box must be ticked, or the page sends no delete request.
        page.findViewById<View>(R.id.agreeCheckBox).performClick()
        page.findViewById<View>(R.id.deleteButton).performClick()
        TestSupport.waitFor { TestSupport.toast() == "身份信息已过期，请重新登录！" }
        assertTrue(CacheUtil.getToken().isNullOrEmpty())
        // The 401 handling itself starts the quick login screen.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(QuickLoginActivity::class.java.name, started.component!!.className)
        // the answer is read as a refusal: no "deleted", the page stays
        assertFalse(page.isFinishing)
    }
}
