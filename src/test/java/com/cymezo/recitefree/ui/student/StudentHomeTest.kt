/*
 * Tests the student home, the join dialog and the join page against the test server, which is
 * started before each test. Each test first lets a teacher publish a task on text 1001 through the
 * API, then acts as a student and checks that every way of joining ends the same way. That way is
 * a start of ReciteMainActivity carrying the chapter id and the task id, which started and
 * assertRecites read from the next started intent. row lays out the task list so that its first
 * child exists. text reads a TextView's text as a String.
 */
package com.cymezo.recitefree.ui.student

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.model.bean.TeacherTask
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.recite.activity.ReciteMainActivity
import com.cymezo.recitefree.ui.student.activity.JionTaskActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.Teachers
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.ui.teacher.dialog.ShareTaskDialog
import com.cymezo.recitefree.util.CacheUtil
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StudentHomeTest {
    @Before
    fun server() {
        // Runs before each test, so every test talks to the test server.
        TestSupport.server()
    }

    /** A certified teacher publishes a task on 静夜思 (deadline in an hour); returns it with its code. */
    private fun publishedTask(teacherMobile: String, title: String): TeacherTask {
        TestSupport.login(teacherMobile, "王老师")
        Teachers.certify(teacherMobile)
        val api = HttpRequestManger.ApiHolder.getApiService()
        val json = "application/json".toMediaType()
        return runBlocking {
            // The deadline is in Unix seconds, one hour ahead: milliseconds divided by 1000, plus
            // 3600. The row check later multiplies task.deadline by 1000 to format it.
            val deadline = System.currentTimeMillis() / 1000 + 3600
            // The task names chapter 1001 with the given title and lists no students, so students
            // join it later by its code.
            api.publishTask("""{"deadline":$deadline,"chapter_arr":[{"chapter_id":1001,"title":"$title"}],"stu_arr":[]}""".toRequestBody(json))
            // Each test logs in a different teacher, so the first task in that teacher's list is
            // the one just published.
            api.getTeacherTaskList().tasks.first()
        }
    }

    private fun started(cls: Class<*>): Intent {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started intent can
        // be checked only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    private fun assertRecites(task: TeacherTask) {
        val recite = started(ReciteMainActivity::class.java)
        assertEquals(1001, recite.getIntExtra("id", 0))
        // getIntExtra returns the default of 0 when an extra is missing, so a missing task id
        // fails this check.
        assertEquals(task.id, recite.getIntExtra("reciteTaskId", 0))
    }

    private fun MainStudentActivity.row(): View {
        val list = findViewById<RecyclerView>(R.id.taskRecyclerView)
        // Measuring and laying the list out at 1080×1920 makes the list create its row views, so
        // getChildAt(0) returns the first task row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dayListShowsTasksStartsAndRedoesThem() {
        val task = publishedTask("13710000301", "静夜思背诵")
        TestSupport.login("13710000302", "张三")
        // The student joins by the task's code through the API before the home opens, so the
        // home's first load already has the task.
        runBlocking { HttpRequestManger.ApiHolder.getApiService().jionReciteTask(task.task_code) }
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        TestSupport.waitFor { home.findViewById<RecyclerView>(R.id.taskRecyclerView).adapter!!.itemCount == 1 }
        val row = home.row()
        assertEquals("静夜思背诵", row.text(R.id.titleTv))
        assertEquals(SimpleDateFormat("yyyy.MM.dd HH:mm结束").format(Date(task.deadline * 1000)), row.text(R.id.endTimeTv))
        assertEquals("未背诵", row.text(R.id.statusBtn))
        row.findViewById<View>(R.id.startReciteBtn).performClick()
        assertRecites(task)

        // recited once: pull to refresh shows it as 背诵中 with 重新背诵
        runBlocking {
            // A recitation record posted with this task's id is what moves the status from not
            // recited to reciting once the list refreshes.
            HttpRequestManger.ApiHolder.getApiService().addReciteRecord(
                """{"chapter_id":1001,"right_amount":4,"wrong_amount":0,"recite_task_id":${task.id}}""".toRequestBody("application/json".toMediaType()))
        }
        home.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        TestSupport.waitFor { home.row().text(R.id.statusBtn) == "背诵中" }
        home.row().findViewById<View>(R.id.reReciteBtn).performClick()
        assertRecites(task)

        // another day without tasks shows the empty state
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar days are found by their day-of-month tag. The test picks the previous day, or
        // the 3rd when today is the 1st, so it never picks today.
        home.findViewById<View>(R.id.calendarView).findViewWithTag<View>(if (today > 1) today - 1 else 3).performClick()
        TestSupport.waitFor { home.findViewById<View>(R.id.statusView).visibility == View.VISIBLE }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.taskRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun joinByCodeAsksForCodeAndNameThenOpensTheTask() {
        val task = publishedTask("13710000303", "春晓背诵")
        // Clearing the login makes the join button go to QuickLoginActivity instead of opening the
        // dialog.
        CacheUtil.resetDataWhenRelogin()
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        home.findViewById<View>(R.id.jionTaskBtn).performClick()
        started(QuickLoginActivity::class.java)

        // The student logs in without a name, so the join dialog shows the name field.
        TestSupport.login("13710000304")
        home.findViewById<View>(R.id.jionTaskBtn).performClick()
        val dialog = TestSupport.popup()!!
        val name = dialog.findViewById<EditText>(R.id.userNameEdit)
        val code = dialog.findViewById<EditText>(R.id.taskCodeEdit)
        assertEquals(View.VISIBLE, name.visibility)
        // Checks run in order: first the code, then the name, and only then the server. An unknown
        // code therefore gets the server's message as a toast.
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals("请输入任务码！", TestSupport.toast())
        code.setText("NO-SUCH")
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals("请输入你的姓名！", TestSupport.toast())
        name.setText("李四")
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        TestSupport.waitFor { TestSupport.toast() == "背诵码不存在" }

        home.findViewById<View>(R.id.jionTaskBtn).performClick()
        val again = TestSupport.popup()!!
        again.findViewById<EditText>(R.id.taskCodeEdit).setText(task.task_code)
        again.findViewById<EditText>(R.id.userNameEdit).setText("李四")
        again.findViewById<View>(R.id.confirmButton).performClick()
        // peekNextStartedActivity leaves the intent on the queue, so the wait does not use up the
        // intent that assertRecites then reads.
        TestSupport.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertRecites(task)
        // The name typed in the dialog is saved as the student's real name on the server.
        assertEquals("李四", runBlocking { HttpRequestManger.ApiHolder.getApiService().getUserInfoFree() }.user_info!!.real_name)
    }

    @Test
    fun copiedShareTextOpensTheJoinDialogFilledIn() {
        val task = publishedTask("13710000305", "登高背诵")
        val teacher = Robolectric.buildActivity(MainTeacherActivity::class.java).setup().get()
        XPopup.Builder(teacher).asCustom(ShareTaskDialog(teacher, task.title, task.task_code)).show()
        // Copying from the teacher's share dialog puts the share text on the clipboard.
        TestSupport.popup()!!.findViewById<View>(R.id.copyLayout).performClick()
        TestSupport.login("13710000306", "王五")
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.popup()?.findViewById<View>(R.id.titleText) != null }
        val dialog = TestSupport.popup()!!
        assertEquals("加入背诵任务：登高背诵", dialog.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.taskCodeEdit).visibility)
        // The home reads the task from that text: it shows the task title, hides the code field
        // and clears the clipboard.
        assertTrue(ClipboardUtils.getText().isEmpty())
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        TestSupport.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertRecites(task)
        // Joining from this dialog starts the recite screen and leaves the home open.
        assertFalse(home.isFinishing)
    }

    @Test
    fun greetingShowsTheNameFromTheServer() {
        TestSupport.login("13710000307", "赵六")
        // With no cached user info, the greeting and the side name can only come from the server.
        CacheUtil.setUserInfo(null)
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        TestSupport.waitFor { home.findViewById<TextView>(R.id.nameTv).text.toString() == "早上好！赵六" }
        assertEquals("赵六", home.findViewById<TextView>(R.id.leftUserNameTv).text.toString())
    }

    @Test
    fun switchIdentityStoresItOnlyOnConfirm() {
        CacheUtil.setIdentity(0)
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        home.findViewById<View>(R.id.changeIdentityBtn).performClick()
        var dialog = TestSupport.popup()!!
        dialog.findViewById<View>(R.id.typeOneText).performClick()
        // Picking an identity and then closing the dialog stores nothing and leaves the home open.
        dialog.findViewById<View>(R.id.closeImage).performClick()
        assertEquals(0, CacheUtil.getIdentity())
        assertFalse(home.isFinishing)

        home.findViewById<View>(R.id.changeIdentityBtn).performClick()
        dialog = TestSupport.popup()!!
        dialog.findViewById<View>(R.id.typeOneText).performClick()
        // Only confirm stores identity 1, finishes the student home and starts the teacher home.
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(1, CacheUtil.getIdentity())
        assertTrue(home.isFinishing)
        started(MainTeacherActivity::class.java)
    }

    @Test
    fun joinTaskPageJoinsAndOpensTheTask() {
        val task = publishedTask("13710000308", "江雪背诵")
        TestSupport.login("13710000309", "孙七")
        val page = Robolectric.buildActivity(JionTaskActivity::class.java).setup().get()
        // The join page fills in the logged-in student's name, so only the task code is required.
        assertEquals("孙七", page.findViewById<EditText>(R.id.nameEt).text.toString())
        page.findViewById<View>(R.id.goReciteBtn).performClick()
        assertEquals("请输入任务码！", TestSupport.toast())
        page.findViewById<EditText>(R.id.codeEt).setText(task.task_code)
        page.findViewById<View>(R.id.goReciteBtn).performClick()
        // The page finishes itself after a successful join, and only then is the recite intent
        // checked.
        TestSupport.waitFor { page.isFinishing }
        assertRecites(task)
    }
}
