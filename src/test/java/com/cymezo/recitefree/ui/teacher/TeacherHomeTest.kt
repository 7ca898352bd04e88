/*
 * Covers the teacher home screen and the screens it leads to: login prompts when logged out, the
 * greeting and the drawer's certification state, paging of the task list, deleting and sharing
 * tasks, task detail tabs, the certification upload and switching identity. Each test logs in
 * through Teachers, which also seeds tasks and students through the app's ApiService, then builds
 * MainTeacherActivity through home(). When a test needs the screen to reload, it keeps the
 * controller and runs it through pause() and resume(). Screens the home starts are checked through
 * the Intent that started() takes off Robolectric's queue, and some of them are then built from
 * that Intent.
 */
package com.cymezo.recitefree.ui.teacher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.me.activity.SettingActivity
import com.cymezo.recitefree.ui.me.activity.UpdateUserInfoActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.Teachers.api
import com.cymezo.recitefree.ui.teacher.Teachers.row
import com.cymezo.recitefree.ui.teacher.Teachers.started
import com.cymezo.recitefree.ui.teacher.Teachers.text
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.ui.teacher.activity.PublishTaskActivity
import com.cymezo.recitefree.ui.teacher.activity.TaskDetailActivity
import com.cymezo.recitefree.ui.teacher.activity.TeacherAttestationActivity
import com.cymezo.recitefree.util.CacheUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TeacherHomeTest {
    /**
     * Returns the controller rather than the activity, so tests can keep it for pause() and
     * resume() reloads.
     */
    private fun home() = Robolectric.buildActivity(MainTeacherActivity::class.java).setup()
    private fun tasks(a: Activity) = a.findViewById<RecyclerView>(R.id.taskRecyclerView)

    @Test
    fun loggedOutHomeAsksToLogInAndListsNothing() {
        // Starts the test server without logging anyone in, so the home has no teacher.
        TestSupport.server()
        val home = home().get()
        TestSupport.idle(500)
        assertEquals("你好，请登录", text(home, R.id.nameTv))
        // The month header follows the device clock, so the expected value is formatted here the
        // same way.
        assertEquals(SimpleDateFormat("yyyy年MM月").format(Date()), text(home, R.id.curDateTv))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.statusView).visibility)
        assertEquals(0, tasks(home).adapter!!.itemCount)
        home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply { autoRefresh(); TestSupport.idle(2000) }
        // With no login, a pull-to-refresh still ends instead of spinning forever.
        assertFalse(home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
        home.findViewById<View>(R.id.leftUserNameTv).performClick()
        // Each started() call removes one Intent from the queue, so the two checks each see their
        // own click.
        assertEquals(QuickLoginActivity::class.java.name, started()?.component?.className)
        home.findViewById<View>(R.id.publishTaskImg).performClick()
        assertEquals(QuickLoginActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun homeGreetsTheTeacherAndTheDrawerFollowsCertification() {
        Teachers.teacher("钱老师", certified = false)
        val controller = home()
        val home = controller.get()
        TestSupport.idle(500)
        assertEquals("早上好！钱老师", text(home, R.id.nameTv))
        assertEquals("钱老师", text(home, R.id.leftUserNameTv))
        assertEquals("立即认证", text(home, R.id.certBtn))
        // An uncertified teacher's cached info shows zero days left to certify.
        assertTrue(text(home, R.id.certMessageTv).startsWith("请在0天内完成认证"))
        Teachers.certify()
        // Certification changes only on the server; the resume makes the home fetch user info
        // again.
        controller.pause().resume()
        TestSupport.waitFor { text(home, R.id.certBtn) == "认证成功" }
        // Once certified, the button is no longer clickable and the reminder text is cleared.
        assertFalse(home.findViewById<View>(R.id.certBtn).isClickable)
        assertEquals("", text(home, R.id.certMessageTv))
    }

    @Test
    fun taskListPagesFiveAtATimeAndRefreshes() {
        Teachers.teacher("孙老师")
        val home = home().get()
        TestSupport.waitFor { home.findViewById<View>(R.id.statusView).visibility == View.VISIBLE }
        assertEquals("暂时没有发布任务", text(home, R.id.statusTitleTv))
        // Six tasks are published after the home has already loaded, so only the refresh below can
        // show them.
        for (i in 1..6) Teachers.publish(1001, "静夜思$i")
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 5 }
        // Newest first: the last of the six published tasks heads the first page of five.
        assertEquals("静夜思6", text(row(tasks(home), 0), R.id.taskNameTv))
        assertEquals(View.GONE, home.findViewById<View>(R.id.statusView).visibility)
        refresh.autoLoadMore()
        // The second page holds only the sixth task, and loading must have stopped before the next
        // call.
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 6 && !refresh.isLoading }
        refresh.autoLoadMore()
        TestSupport.idle(2000)
        // A third load finds nothing more; loading still stops, and the count stays at six.
        assertFalse(refresh.isLoading)
        assertEquals(6, tasks(home).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun deleteRemovesTheRowAndATaskAlreadyGoneShowsTheServerMessage() {
        Teachers.teacher("李老师")
        val first = Teachers.publish(1001, "静夜思")
        Teachers.publish(1002, "春晓")
        Teachers.publish(1003, "登鹳雀楼")
        val home = home().get()
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 3 }
        // Two deletes in flight at once: each removes its own row.
        (0..1).map { row(tasks(home), it) }.forEach { it.findViewById<View>(R.id.deleteTv).performClick() }
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 1 }
        assertEquals("静夜思", text(row(tasks(home), 0), R.id.taskNameTv))
        // Only the first task remains on the server; (5, 1) asks for the first page of five.
        assertEquals(listOf(first.id), runBlocking { api.getTeacherTaskList(5, 1).tasks.map { it.id } })
        // The task is deleted behind the app's back, so the row still on screen now points at a
        // task the server no longer has.
        runBlocking { api.deleteTask("""{"task_id":${first.id}}""".toRequestBody("application/json".toMediaType())) }
        row(tasks(home), 0).findViewById<View>(R.id.deleteTv).performClick()
        // The server's refusal message is shown as a toast, and the row stays in the list.
        TestSupport.waitFor { TestSupport.toast() == "任务不存在" }
        assertEquals(1, tasks(home).adapter!!.itemCount)
    }

    @Test
    fun shareCopiesTheCodeTextAndSaysWhenWeChatOrQqIsMissing() {
        Teachers.teacher("周老师")
        val task = Teachers.publish(1002, "春晓")
        // With activity checking on, Robolectric throws for Intents that no installed activity can
        // handle, so the share targets count as not installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val home = home().get()
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 1 }
        row(tasks(home), 0).findViewById<View>(R.id.shareLayout).performClick()
        val dialog = TestSupport.popup()!!
        dialog.findViewById<View>(R.id.copyLayout).performClick()
        val copied = ClipboardUtils.getText().toString()
        // The copied text holds the task code in corner brackets and the chapter title in
        // book-title marks.
        assertTrue(copied, copied.contains("滑板车背诵") && copied.contains("「${task.task_code}」") && copied.contains("《春晓》"))
        assertEquals("已复制链接", TestSupport.toast())
        dialog.findViewById<View>(R.id.shareQQLayout).performClick()
        assertEquals("未安装QQ", TestSupport.toast())
        dialog.findViewById<View>(R.id.shareWechatLayout).performClick()
        assertEquals("未安装微信", TestSupport.toast())
    }

    @Test
    fun taskDetailShowsTheHeaderAndEachStudentInThreeTabs() {
        Teachers.teacher("吴老师")
        val task = Teachers.publish(1001, "静夜思")
        // The record fields are spliced into the recite-record JSON: four right and no wrong,
        // recited in full.
        Teachers.join(task.task_code, "张三", """"right_amount":4,"wrong_amount":0,"is_whole":true""")
        Teachers.join(task.task_code, "李四", """"right_amount":3,"wrong_amount":1,"is_whole":true""")
        // No record: this student only joins and never finishes reciting.
        Teachers.join(task.task_code, "赵五")
        val home = home().get()
        TestSupport.waitFor { tasks(home).adapter!!.itemCount == 1 }
        row(tasks(home), 0).findViewById<View>(R.id.content).performClick()
        val intent = started()!!
        assertEquals(TaskDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        assertEquals("静夜思", text(detail, R.id.taskNameTv))
        // The deadline comes in seconds, so it is multiplied by 1000 for Date before formatting.
        assertEquals(SimpleDateFormat("MM.dd HH:mm结束").format(Date(task.deadline * 1000)), text(detail, R.id.taskEndTimeTv))
        // Three students joined, two recited, one with no errors, one with one error and none with
        // two.
        assertEquals(listOf("3/", "2", "1", "1", "0"), listOf(R.id.totalNumTv, R.id.reciteNumTv, R.id.noErrorTv, R.id.oneErrorTv, R.id.twoErrorTv).map { text(detail, it) })
        val tabs = detail.findViewById<DslTabLayout>(R.id.tabLayout)
        // Tab 0 lists every student, tab 1 those with no error and tab 2 those with one error; the
        // unfinished student shows only in tab 0.
        val expected = listOf(listOf("张三 错0处", "李四 错1处", "赵五 未背完全文"), listOf("张三 错0处"), listOf("李四 错1处"))
        for (tab in 0..2) {
            tabs.getChildAt(tab).performClick()
            // Waits until the pager is on this tab, its page is bound, and every row of that page
            // is laid out, because the page is read by child index.
            TestSupport.waitFor { page(detail, tab)?.let { it.adapter!!.itemCount == expected[tab].size && it.childCount == it.adapter!!.itemCount } == true }
            val page = page(detail, tab)!!
            assertEquals(expected[tab], (0 until page.childCount).map { text(row(page, it), R.id.stuNameTv) + " " + text(row(page, it), R.id.errorNumTv) })
        }
        detail.findViewById<View>(R.id.titleViewRightBtn).performClick()
        assertTrue(TestSupport.popup()!!.findViewById<View>(R.id.copyLayout).isShown)
    }

    /**
     * Returns null until the pager shows page [index] and that page's holder exists; ViewPager2's
     * first child is its inner RecyclerView, and each page's own list has id recyclerView.
     */
    private fun page(a: Activity, index: Int): RecyclerView? {
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        if (pager.currentItem != index) return null
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(index)?.itemView?.findViewById(R.id.recyclerView)
    }

    @Test
    fun certificationUploadsThreePhotosAndIsUnderReviewUntilApproved() {
        Teachers.teacher("郑老师", certified = false)
        val controller = home()
        val home = controller.get()
        TestSupport.idle(500)
        home.findViewById<View>(R.id.certBtn).performClick()
        val intent = started()!!
        assertEquals(TeacherAttestationActivity::class.java.name, intent.component!!.className)
        val cert = Robolectric.buildActivity(TeacherAttestationActivity::class.java, intent).setup().get()
        cert.findViewById<View>(R.id.submitBtn).performClick()
        // Submitting with no photos is refused.
        TestSupport.waitFor { TestSupport.toast() == "请上传完整的认证材料" }
        val tiles = listOf(R.id.idcard1Layout to R.id.idcard1Tv, R.id.idcard2Layout to R.id.idcard2Tv, R.id.teacherCardLayout to R.id.teacherCardTv)
        for ((i, tile) in tiles.withIndex()) {
            val uri = Uri.parse("content://media/external/images/media/${900 + i}")
            // Each tile gets a distinct content Uri whose stream differs only in its last byte, so
            // the app can read a small image from it.
            shadowOf(cert.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(-1, -40, -1, i.toByte())))
            cert.findViewById<View>(tile.first).performClick()
            // Tapping a tile starts an ACTION_PICK for a result; the test answers it with the
            // registered Uri as though the user had picked it.
            val pick = shadowOf(cert).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(cert).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            // The popup shown during the upload must close before the tile's hint text is checked.
            TestSupport.waitFor { TestSupport.popup() == null }
            assertEquals(View.GONE, cert.findViewById<View>(tile.second).visibility)
        }
        // A pause so that the uploads can settle before submitting.
        TestSupport.idle(600)
        cert.findViewById<View>(R.id.submitBtn).performClick()
        // The title is compared as a CharSequence, so the wait keeps going until the dialog with
        // the success title is the popup.
        TestSupport.waitFor { TestSupport.popup()?.findViewById<TextView>(R.id.dialogTitle)?.text == "提交认证成功" }
        TestSupport.popup()!!.findViewById<View>(R.id.leftButton).performClick()
        assertTrue(cert.isFinishing)
        val user = runBlocking { api.getUserInfoFree().user_info!! }
        // Under review, the server reports cert_status 0 and no remaining days.
        assertEquals(0 to 0, user.cert_status to user.remaining_use_days)
        controller.pause().resume()
        TestSupport.waitFor { text(home, R.id.certBtn) == "审核中" }
        home.findViewById<View>(R.id.publishTaskImg).performClick()
        // While the review is pending, publishing is still blocked by the certify dialog.
        assertEquals("请认证教师后，继续使用", TestSupport.popup()!!.findViewById<TextView>(R.id.dialogTitle).text.toString())
        TestSupport.popup()!!.dismiss()
        // Approval happens only on the server, so another resume is needed before the home shows
        // it.
        Teachers.approve()
        controller.pause().resume()
        TestSupport.waitFor { text(home, R.id.certBtn) == "认证成功" }
    }

    @Test
    fun anUncertifiedTeacherIsAskedToCertifyBeforePublishingOrManaging() {
        Teachers.teacher("冯老师", certified = false)
        val home = home().get()
        TestSupport.idle(500)
        // Each guarded button is paired with the dialog button that closes its prompt; closing
        // must start no activity.
        for ((button, close) in listOf(R.id.publishTaskImg to R.id.rightButton, R.id.manageStudentImg to R.id.leftButton)) {
            home.findViewById<View>(button).performClick()
            val dialog = TestSupport.popup()!!
            assertEquals("请认证教师后，继续使用", dialog.findViewById<TextView>(R.id.dialogTitle).text.toString())
            dialog.findViewById<View>(close).performClick()
            assertNull(TestSupport.popup())
            assertNull(started())
        }
        Teachers.certify()
        // The publish button's check is made again without a resume, so the cached user info is
        // refreshed from the server by hand first.
        CacheUtil.setUserInfo(runBlocking { api.getUserInfoFree().user_info })
        home.findViewById<View>(R.id.publishTaskImg).performClick()
        assertEquals(PublishTaskActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun drawerLeadsToSettingsServiceAndProfileAndIdentitySwitchesToTheStudentHome() {
        Teachers.teacher("陈老师", certified = false)
        val home = home().get()
        TestSupport.idle(500)
        home.findViewById<View>(R.id.settingLayout).performClick()
        assertEquals(SettingActivity::class.java.name, started()?.component?.className)
        home.findViewById<View>(R.id.leftUserNameTv).performClick()
        assertEquals(UpdateUserInfoActivity::class.java.name, started()?.component?.className)
        home.findViewById<View>(R.id.customerLayout).performClick()
        TestSupport.popup()!!.apply { assertTrue(findViewById<View>(R.id.customerTitle).isShown) }.dismiss()

        home.onBackPressed()
        // The first back press only shows a toast; the second one, below, finishes the home.
        assertEquals("再按一次退出", TestSupport.toast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)

        // A fresh home, since the first one is finishing.
        val again = home().get()
        again.findViewById<View>(R.id.changeIdentityBtn).performClick()
        // Chooses the second identity option and confirms: the cached identity becomes 0, and the
        // home hands over to the student home.
        TestSupport.popup()!!.apply { findViewById<View>(R.id.typeTwoText).performClick() }.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(0, CacheUtil.getIdentity())
        assertTrue(again.isFinishing)
        assertEquals(MainStudentActivity::class.java.name, started()?.component?.className)
    }
}
