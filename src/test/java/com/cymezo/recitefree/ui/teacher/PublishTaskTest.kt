/*
 * Drives the teacher's task-publishing flow end to end under Robolectric against the test server:
 * the publish screen, the chapter picker and the student picker. Each child screen is opened from
 * the Intent the previous click queued, read through started(), and is then built by hand. The
 * publish screen only shows what a picker chose after the test runs it through pause() and
 * resume() itself. Server-side data is seeded and checked through the Teachers helpers and the
 * app's own ApiService, so every assertion on screen can be compared with the server's state.
 */
package com.cymezo.recitefree.ui.teacher

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.teacher.Teachers.api
import com.cymezo.recitefree.ui.teacher.Teachers.row
import com.cymezo.recitefree.ui.teacher.Teachers.search
import com.cymezo.recitefree.ui.teacher.Teachers.started
import com.cymezo.recitefree.ui.teacher.Teachers.text
import com.cymezo.recitefree.ui.teacher.activity.AddChapterToTaskActivity
import com.cymezo.recitefree.ui.teacher.activity.AddStudentToTaskActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.ui.teacher.activity.PublishTaskActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishTaskTest {
    /**
     * Every list in these screens is looked up by id on the given activity; callers pass row() the
     * RecyclerView this returns.
     */
    private fun list(a: android.app.Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /** Opens the chapter search from the publish screen and adds the first match of [keyword]. */
    private fun addChapter(publish: PublishTaskActivity, keyword: String): AddChapterToTaskActivity {
        // The click only queues an Intent; the next line builds the picker from that Intent, so
        // started() must not have been drained since the click.
        publish.findViewById<View>(R.id.addChapterTv).performClick()
        val add = Robolectric.buildActivity(AddChapterToTaskActivity::class.java, started()!!).setup().get()
        search(add.findViewById(R.id.searchEditText), keyword)
        // The search is asynchronous: the test waits until the popup from the search is gone and
        // at least one result is bound before it clicks row 0, which adds that chapter to the
        // task.
        TestSupport.waitFor { TestSupport.popup() == null && list(add, R.id.recyclerView).adapter!!.itemCount > 0 }
        row(list(add, R.id.recyclerView), 0).performClick()
        // The picker is still open, so callers can check its toast, click the same row again, or
        // press finishTv themselves.
        return add
    }

    @Test
    fun publishesASearchedChapterForPickedStudentsSavesThemAsAGroupAndTheHomeListsIt() {
        // A certified teacher, so the home screen's publish button opens the publish screen
        // instead of asking for certification.
        Teachers.teacher("黄老师")
        // An earlier task that two students join gives the teacher the two students the student
        // tab later lists; the home list starts with this one task.
        val old = Teachers.publish(1001, "静夜思")
        Teachers.join(old.task_code, "小明")
        Teachers.join(old.task_code, "小红")
        // The controller is kept so that home can be resumed at the end to reload its list.
        val homeController = Robolectric.buildActivity(MainTeacherActivity::class.java).setup()
        val home = homeController.get()
        TestSupport.waitFor { list(home, R.id.taskRecyclerView).adapter!!.itemCount == 1 }
        home.findViewById<View>(R.id.publishTaskImg).performClick()
        val controller = Robolectric.buildActivity(PublishTaskActivity::class.java, started()!!).setup()
        val publish = controller.get()

        val add = addChapter(publish, "春晓")
        val title = row(list(add, R.id.recyclerView), 0).findViewById<TextView>(R.id.titleTv).text as Spanned
        assertEquals("·《春晓》", title.toString())
        // The title holds a single colour span, and it starts at index 2: "·" is index 0, "《" is
        // 1, so the highlighted searched word begins at 2.
        assertEquals(2, title.getSpans(0, title.length, ForegroundColorSpan::class.java).map { title.getSpanStart(it) }.single())
        assertEquals("添加成功", TestSupport.toast())
        // The chapter was already added inside addChapter, so a second click on the same row is
        // refused as a duplicate.
        row(list(add, R.id.recyclerView), 0).performClick()
        assertEquals("内容已存在", TestSupport.toast())
        add.findViewById<View>(R.id.finishTv).performClick()
        // A manual pause and resume makes the publish screen reload the chosen chapters, since the
        // picker is never really brought to the front.
        controller.pause().resume()
        assertEquals("春晓", text(row(list(publish, R.id.chapterRecyclerView), 0), R.id.nameTv))
        // Once a chapter is chosen, the publish button's tint becomes the accent colour.
        assertEquals(ContextCompat.getColor(publish, R.color.colorAccent),
            publish.findViewById<MaterialButton>(R.id.publishBtn).backgroundTintList!!.defaultColor)

        publish.findViewById<View>(R.id.addStudentTv).performClick()
        val pick = Robolectric.buildActivity(AddStudentToTaskActivity::class.java, started()!!).setup().get()
        TestSupport.waitFor { TestSupport.popup() == null }
        // Tab 1 is the student list; tab 0, the default, lists groups (the third test shows the
        // empty messages for both).
        pick.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        TestSupport.waitFor { list(pick, R.id.recyclerView).adapter!!.itemCount == 2 }
        // Both rows must be bound after a layout pass, which row() gives, before their add buttons
        // can be clicked.
        for (i in 0..1) row(list(pick, R.id.recyclerView), i).findViewById<View>(R.id.addImg).performClick()
        pick.findViewById<View>(R.id.finishTv).performClick()
        controller.pause().resume()
        assertEquals(listOf("小明", "小红"), (0..1).map { text(row(list(publish, R.id.studentRecyclerView), it), R.id.nameTv) })

        // One step past the default date; the second test shows that position 0 on both wheels
        // gives a deadline in the past, which is refused.
        publish.findViewById<WheelView>(R.id.dateView).apply { setSelectedPosition(currentPosition + 1) }
        publish.findViewById<View>(R.id.publishBtn).performClick()
        // Because the task has picked students, publishing first asks whether to save them as a
        // group; the right button agrees.
        val ask = TestSupport.popup()!!
        assertEquals("保存该分组，下次可直接选用", ask.findViewById<TextView>(R.id.dialogTitle).text.toString())
        ask.findViewById<View>(R.id.rightButton).performClick()
        TestSupport.waitFor { TestSupport.toast() == "发布成功！" }
        assertTrue(publish.isFinishing)
        // The server now holds exactly one group, and its members equal all of the teacher's
        // student ids in the server's order.
        assertEquals(listOf(Teachers.students()), runBlocking { api.getStudents().groups.map { it.stu_set } })

        homeController.pause().resume()
        TestSupport.waitFor { list(home, R.id.taskRecyclerView).adapter!!.itemCount == 2 }
        // The newest task comes first; "2/" counts the two students it was published to.
        assertEquals(listOf("春晓", "2/"), listOf(R.id.taskNameTv, R.id.totalNumTv).map { text(row(list(home, R.id.taskRecyclerView), 0), it) })
    }

    @Test
    fun publishRefusesNoChapterAndAPastDeadlineAndAnEmptySearchOffersFeedback() {
        Teachers.teacher("林老师")
        // Built without an Intent: the publish screen needs nothing passed in to open.
        val controller = Robolectric.buildActivity(PublishTaskActivity::class.java).setup()
        val publish = controller.get()
        // Publishing with no chapter is refused before any deadline check.
        publish.findViewById<View>(R.id.publishBtn).performClick()
        assertEquals("请先添加任务内容", TestSupport.toast())

        val add = addChapter(publish, "江雪")
        // A second search on the same picker, for a title with no match, replaces the results with
        // the status view.
        search(add.findViewById(R.id.searchEditText), "没有这篇课文")
        TestSupport.waitFor { TestSupport.popup() == null && add.findViewById<View>(R.id.statusView).isShown }
        assertEquals("没有搜索到课文", text(add, R.id.statusTitleTv))
        add.findViewById<View>(R.id.statusBtn).performClick()
        // The status button opens the customer-service dialog.
        assertTrue(TestSupport.popup()!!.findViewById<View>(R.id.customerTitle).isShown)
        add.findViewById<View>(R.id.finishTv).performClick()
        // The resume makes the publish screen show the chapter that addChapter added.
        controller.pause().resume()

        publish.findViewById<WheelView>(R.id.dateView).setSelectedPosition(0)
        publish.findViewById<WheelView>(R.id.timeView).setSelectedPosition(0)
        publish.findViewById<View>(R.id.publishBtn).performClick()
        // Both wheels at position 0 put the deadline in the past, so the tap is refused.
        assertEquals("截止时间需要大于当前时间", TestSupport.toast())
        // The teacher's task list on the server is still empty, so the refused tap sent nothing.
        assertTrue(runBlocking { api.getTeacherTaskList(5, 1).tasks.isEmpty() })
        row(list(publish, R.id.chapterRecyclerView), 0).findViewById<View>(R.id.removeImg).performClick()
        assertEquals(0, list(publish, R.id.chapterRecyclerView).adapter!!.itemCount)
        // Removing the only chapter empties the list and shows the add-chapter link again.
        assertTrue(publish.findViewById<View>(R.id.addChapterTv).isShown)
    }

    @Test
    fun pickingStudentsShowsTabsSearchesByNameAndSaysWhenThereAreNone() {
        Teachers.teacher("何老师")
        // This teacher has neither groups nor students, so both tabs show their empty messages.
        val empty = Robolectric.buildActivity(AddStudentToTaskActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.popup() == null && empty.findViewById<View>(R.id.emptyView).isShown }
        assertEquals("暂时没有分组，快去添加吧～", text(empty, R.id.emptyMessageTv))
        empty.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        assertEquals("暂时没有学生，快去添加吧～", text(empty, R.id.emptyMessageTv))
        empty.findViewById<View>(R.id.emptyTipsTv).performClick()
        // The empty-tips link opens a how-to dialog; it is dismissed so that the later popup()
        // waits see no popup.
        TestSupport.popup()!!.apply { assertEquals("如何添加学生", findViewById<TextView>(R.id.dialogTitle).text.toString()) }.dismiss()

        val task = Teachers.publish(1001, "静夜思")
        Teachers.join(task.task_code, "小刚")
        Teachers.join(task.task_code, "小丽")
        // Publishing to all current students with group = true makes the server save them as a
        // group, which is the single row the next picker shows.
        Teachers.publish(1002, "春晓", Teachers.students(), group = true)
        val pick = Robolectric.buildActivity(AddStudentToTaskActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.popup() == null && list(pick, R.id.recyclerView).adapter!!.itemCount == 1 }
        val group = row(list(pick, R.id.recyclerView), 0)
        // The summary joins member names with a full-width comma, in the order they joined.
        assertEquals(listOf("分组1", "小刚，小丽"), listOf(R.id.groupNameTv, R.id.summaryTv).map { text(group, it) })
        group.findViewById<View>(R.id.addImg).performClick()
        assertEquals("添加成功", TestSupport.toast())
        // The row is fetched again because the first click may have rebound it; adding the same
        // group twice is refused.
        row(list(pick, R.id.recyclerView), 0).findViewById<View>(R.id.addImg).performClick()
        assertEquals("分组已存在", TestSupport.toast())

        pick.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(1).performClick()
        val field = pick.findViewById<EditText>(R.id.searchEditText)
        search(field, "丽")
        // The name filter applies after the field changes; the idle lets it run before the rows
        // are read.
        TestSupport.idle(100)
        assertEquals(listOf("小丽"), (0 until list(pick, R.id.recyclerView).adapter!!.itemCount).map { text(row(list(pick, R.id.recyclerView), it), R.id.studentNameTv) })
        // The student row also names the group the student belongs to, padded with spaces, hence
        // trim().
        assertEquals("分组1", text(row(list(pick, R.id.recyclerView), 0), R.id.studentGroupTv).trim())
        field.setText("")
        TestSupport.idle(100)
        // Clearing the search restores both students.
        assertEquals(2, list(pick, R.id.recyclerView).adapter!!.itemCount)
    }
}
