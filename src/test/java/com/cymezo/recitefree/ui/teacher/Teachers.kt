/*
 * Test helpers that set up teacher-side data through the app's own ApiService and the test server,
 * plus small view lookups shared by the teacher tests. A login through teacher() records the
 * mobile that certify() and approve() use by default, and join() briefly logs in as a new student
 * before restoring the teacher's token and cached user info. Every network helper blocks with
 * runBlocking, so when it returns, its data is already on the server. The view helpers read
 * Robolectric's started-activity queue and bound RecyclerView rows.
 */
package com.cymezo.recitefree.ui.teacher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.model.bean.TeacherTask
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.CacheUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Teacher-side setup through the app's own ApiService: a (certified) teacher, tasks, students who join them. */
object Teachers {
    /**
     * Seeded from the clock so that mobiles differ between runs, and atomic so that every call in
     * one run gets a new value.
     */
    private val seq = AtomicInteger((System.nanoTime() / 1000 % 90_000_000).toInt())
    private val json = "application/json".toMediaType()
    /**
     * A getter, so each use asks ApiHolder again rather than holding one instance.
     */
    val api get() = HttpRequestManger.ApiHolder.getApiService()

    /**
     * Always 11 characters: the remainder plus 100,000,000 gives a nine-digit number; e.g. seq
     * 12,345,678 gives "13112345678".
     */
    fun mobile() = "13" + (100_000_000 + seq.incrementAndGet() % 900_000_000)

    /** The mobile of the teacher logged in last. */
    private var teacherMobile = ""

    /** Logs in a teacher (identity 1), certified unless told otherwise. */
    fun teacher(name: String, certified: Boolean = true) {
        // Recorded before login so that certify() and approve() default to this teacher.
        teacherMobile = mobile()
        TestSupport.login(teacherMobile, name)
        CacheUtil.setIdentity(1)
        if (certified) {
            certify()
            // The server's copy of the now certified user replaces the one cached at login, so
            // screens read the approved state.
            CacheUtil.setUserInfo(runBlocking { api.getUserInfoFree().user_info })
        }
    }

    /** Certifies the logged-in teacher: submits as the attestation screen does (three photo uploads, then cert()), then approves. */
    fun certify(mobile: String = teacherMobile) {
        runBlocking {
            val urls = api.getImageUpLoadUrl().upload_urls
            // The same three upload URLs the attestation screen fills; the bytes sent are a
            // placeholder.
            for (url in listOf(urls.ID_A, urls.ID_B, urls.teacher_cert)) api.upOSS(url!!, byteArrayOf(1, 2, 3).toRequestBody())
            api.cert()
        }
        // Approval is separate, so a test can call cert() without approving and stay under review.
        approve(mobile)
    }

    /** The reviewers approve the request under review, through the server stand-in's test hook. */
    fun approve(mobile: String = teacherMobile) =
        OkHttpClient().newCall(Request.Builder().url(TestSupport.server() + "__debug/cert?mobile=$mobile").build()).execute().close()

    /** Publishes a task of [chapterId] due in 3 days for [students] (saved as a group if [group]); returns the server's task. */
    fun publish(chapterId: Int, title: String, students: List<Int> = emptyList(), group: Boolean = false): TeacherTask = runBlocking {
        // Seconds, not milliseconds: now plus 259,200 s (3 × 86,400).
        val deadline = System.currentTimeMillis() / 1000 + 3 * 86400
        // The students list prints as a JSON array through List.toString(), e.g. [3, 4], or []
        // when empty.
        val body = """{"deadline":$deadline,"auto_group":$group,"chapter_arr":[{"chapter_id":$chapterId,"title":"$title","language":1}],"stu_arr":$students}"""
        api.publishTask(body.toRequestBody(json))
        // The first item of a one-item first page; the listing's newest-first order makes it the
        // task just published.
        api.getTeacherTaskList(1, 1).tasks.first()
    }

    /** A new student named [name] joins the task by its code (and may recite it); the teacher's session comes back. */
    fun join(code: String, name: String, record: String? = null) {
        // The teacher's token and user info are read before the login below overwrites them.
        val teacher = CacheUtil.getToken()
        val user = CacheUtil.getUserInfo()
        TestSupport.login(mobile(), name)
        runBlocking {
            val task = api.jionReciteTask(code).task
            // [record] is a JSON fragment spliced in after recite_task_id, so it must start with a
            // key and carry no braces.
            if (record != null) api.addReciteRecord("""{"chapter_id":${task.chapter_id},"recite_task_id":${task.id},$record}""".toRequestBody(json))
        }
        // The teacher's session is restored, so later API calls and screens act as the teacher
        // again.
        CacheUtil.setToken(teacher)
        CacheUtil.setUserInfo(user)
    }

    /** The ids of the teacher's students, in the server's order. */
    fun students(): List<Int> = runBlocking { api.getStudents().students.map { it.id } }

    /** Types [text] into [field] and presses the keyboard's search key. */
    fun search(field: EditText, text: String) {
        field.setText(text)
        // Firing the search action directly runs the screen's search listener without a keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The next activity the app started, if any. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The row the list shows at [position] (after a layout pass). */
    fun row(list: RecyclerView, position: Int): View {
        // The idle lets a layout pass bind the rows; a position that was never bound has no
        // holder, and the !! throws.
        TestSupport.idle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
