/*
 * Tests the teacher's student management screen and the group edit page against server data built
 * with the Teachers helpers. A teacher publishes one task that three students join, and can
 * publish a second task that saves the first two as a group. manage opens the management screen
 * the way the teacher home does and waits until students have loaded. rows turns each adapter
 * position into the texts of the given views, trimmed and joined with "|". confirm presses the
 * right button of the popup that is showing. After actions on the screen, the tests ask the API
 * what the server now holds.
 */
package com.cymezo.recitefree.ui.teacher

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.teacher.Teachers.api
import com.cymezo.recitefree.ui.teacher.Teachers.row
import com.cymezo.recitefree.ui.teacher.Teachers.search
import com.cymezo.recitefree.ui.teacher.Teachers.started
import com.cymezo.recitefree.ui.teacher.Teachers.text
import com.cymezo.recitefree.ui.teacher.activity.EditGroupActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.ui.teacher.activity.ManageStudentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageStudentTest {
    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Every position is read through row, so the list must already have laid out each row. For
     * example, a name view and a group view give one entry per student of the form name|group.
     */
    private fun rows(a: Activity, vararg ids: Int) = (0 until list(a).adapter!!.itemCount).map { p -> ids.joinToString("|") { text(row(list(a), p), it).trim() } }

    /** A teacher whose task 张三, 李四 and 王五 joined; 张三 and 李四 are saved as 分组1 when [group]. */
    private fun teacherWithStudents(name: String, group: Boolean = true) {
        Teachers.teacher(name)
        val task = Teachers.publish(1001, "静夜思")
        for (student in listOf("张三", "李四", "王五")) Teachers.join(task.task_code, student)
        // The second task goes to the first two students with group set, which saves them as the
        // only group, 分组1.
        if (group) Teachers.publish(1002, "春晓", Teachers.students().take(2), group = true)
    }

    /** The management screen as the home opens it, once the students have loaded. */
    private fun manage(): ManageStudentActivity {
        val home = Robolectric.buildActivity(MainTeacherActivity::class.java).setup().get()
        home.findViewById<View>(R.id.manageStudentImg).performClick()
        // The screen is built from the intent that the home's button started, so it gets the same
        // extras the app would pass.
        val screen = Robolectric.buildActivity(ManageStudentActivity::class.java, started()!!).setup().get()
        // Waits until the loading popup has closed and at least one student row exists.
        TestSupport.waitFor { TestSupport.popup() == null && list(screen).adapter!!.itemCount > 0 }
        return screen
    }

    private fun confirm() = TestSupport.popup()!!.findViewById<View>(R.id.rightButton).performClick()

    @Test
    fun listsStudentsAndGroupsAndSearchesByName() {
        teacherWithStudents("杨老师")
        val screen = manage()
        assertEquals(listOf("张三|分组1", "李四|分组1", "王五|暂无分组"), rows(screen, R.id.studentNameTv, R.id.studentGroupTv))
        screen.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        // Tab 1 lists groups. The summary joins member names with a full-width comma, and the
        // count ends in 人.
        assertEquals(listOf("分组1|张三，李四|2人"), rows(screen, R.id.groupNameTv, R.id.summaryTv, R.id.numTv))
        screen.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(0).performClick()

        val field = screen.findViewById<EditText>(R.id.searchEditText)
        field.setText("李")
        screen.findViewById<View>(R.id.searchBtn).performClick()
        // The search button filters names by a fragment. Clearing the field restores all three
        // students without pressing search.
        assertEquals(listOf("李四"), rows(screen, R.id.studentNameTv))
        field.setText("")
        assertEquals(3, list(screen).adapter!!.itemCount)
        search(field, "王")
        assertEquals(listOf("王五"), rows(screen, R.id.studentNameTv))
    }

    @Test
    fun deletesAStudentAndAGroupOrShowsTheServerMessage() {
        teacherWithStudents("徐老师")
        val screen = manage()
        row(list(screen), 2).findViewById<View>(R.id.deleteTv).performClick()
        assertEquals("是否确认删除该学生", TestSupport.popup()!!.findViewById<TextView>(R.id.dialogTitle).text.toString())
        confirm()
        // After the confirmed delete, the list and the server both hold the two remaining
        // students.
        TestSupport.waitFor { TestSupport.popup() == null && list(screen).adapter!!.itemCount == 2 }
        assertEquals(listOf("张三", "李四"), runBlocking { api.getStudents().students.map { it.real_name } })
        // Switching to the groups tab and back reloads the students, and the deleted one stays
        // gone.
        screen.findViewById<DslTabLayout>(R.id.tabLayout).apply { getChildAt(1).performClick() }.getChildAt(0).performClick()
        assertEquals(listOf("张三", "李四"), rows(screen, R.id.studentNameTv))

        // The student is deleted on the server first, so the screen's delete of the same row gets
        // the server's message as a toast and keeps the row.
        runBlocking { api.deleteStudent(Teachers.students()[1]) }
        row(list(screen), 1).findViewById<View>(R.id.deleteTv).performClick()
        confirm()
        TestSupport.waitFor { TestSupport.toast() == "学生不存在" }
        assertEquals(2, list(screen).adapter!!.itemCount)

        screen.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        row(list(screen), 0).findViewById<View>(R.id.deleteTv).performClick()
        confirm()
        // Deleting the only group from the groups tab empties that tab and the server's group
        // list.
        TestSupport.waitFor { TestSupport.popup() == null && list(screen).adapter!!.itemCount == 0 }
        assertEquals(0, runBlocking { api.getStudents().groups.size })
    }

    @Test
    fun addsAStudentToAChosenGroupAndSaysWhenThereIsNone() {
        teacherWithStudents("朱老师", group = false)
        val none = manage()
        row(list(none), 2).findViewById<View>(R.id.addImg).performClick()
        // With no groups yet, adding a student only shows a toast.
        assertEquals("暂无分组", TestSupport.toast())

        Teachers.publish(1002, "春晓", Teachers.students().take(2), group = true)
        // The screen is opened again so that it loads the group created by the new task.
        val screen = manage()
        row(list(screen), 2).findViewById<View>(R.id.addImg).performClick()
        val groups = TestSupport.popup()!!.findViewById<RecyclerView>(R.id.versionRecyclerView)
        assertEquals("分组1", text(row(groups, 0), R.id.materiaNameTv))
        // Choosing the group adds the third student. The row then shows the group, and the
        // server's group holds all three students.
        row(groups, 0).performClick()
        TestSupport.waitFor { TestSupport.toast() == "加入成功" && TestSupport.popup() == null }
        assertEquals("分组1", text(row(list(screen), 2), R.id.studentGroupTv).trim())
        assertEquals(Teachers.students(), runBlocking { api.getStudents().groups.single().stu_set })
    }

    @Test
    fun editsAGroupNameAndRemovesAMember() {
        teacherWithStudents("马老师")
        // The controller is kept so that the screen can be paused and resumed after the edit page
        // closes.
        val controller = Robolectric.buildActivity(ManageStudentActivity::class.java).setup()
        val screen = controller.get()
        TestSupport.waitFor { TestSupport.popup() == null && list(screen).adapter!!.itemCount > 0 }
        screen.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        row(list(screen), 0).findViewById<View>(R.id.content).performClick()
        val edit = Robolectric.buildActivity(EditGroupActivity::class.java, started()!!).setup().get()
        val members = edit.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("分组1", text(edit, R.id.titleTv))
        assertEquals(listOf("张三", "李四"), (0..1).map { text(row(members, it), R.id.nameTv) })

        edit.findViewById<View>(R.id.renameTv).performClick()
        val rename = TestSupport.popup()!!
        // An empty name is refused with a toast before anything is sent.
        rename.findViewById<View>(R.id.rightBtn).performClick()
        assertEquals("标题不能为空,请重新输入", TestSupport.toast())
        rename.findViewById<EditText>(R.id.dirNameEt).setText("三班")
        rename.findViewById<View>(R.id.rightBtn).performClick()
        TestSupport.waitFor { TestSupport.popup() == null && text(edit, R.id.titleTv) == "三班" }

        // A second removal asked while the first is on its way, confirmed after it answered.
        val rows = (0..1).map { row(members, it).findViewById<View>(R.id.deleteImg) }
        rows[0].performClick()
        confirm()
        rows[1].performClick()
        TestSupport.waitFor { members.adapter!!.itemCount == 1 }
        assertEquals("李四", text(row(members, 0), R.id.nameTv))
        confirm()
        // Confirming the second removal empties the member list.
        TestSupport.waitFor { TestSupport.popup() == null && members.adapter!!.itemCount == 0 }
        edit.finish()
        // Pausing and resuming the management screen makes it load the groups again. runCatching
        // lets the wait retry while the rows cannot be read yet.
        controller.pause().resume()
        TestSupport.waitFor { TestSupport.popup() == null && runCatching { rows(screen, R.id.groupNameTv, R.id.summaryTv, R.id.numTv) }.getOrNull() == listOf("三班|暂无学生|0人") }

        // A group opened without the student list still opens.
        EditGroupActivity.actionStart(screen, runBlocking { api.getStudents().groups.single() }, null)
        // Opened with a null student list, the edit page still shows the group's title.
        assertEquals("三班", text(Robolectric.buildActivity(EditGroupActivity::class.java, started()!!).setup().get(), R.id.titleTv))
    }
}
