package com.cymezo.recitefree.ui.recite

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.recite.activity.ReciteMainActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.util.CacheUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens the Chinese recite screen as a logged-in student does, and reads what it shows. */
object ChineseScreen {
    private var serial = (System.nanoTime() / 1000 % 9000).toInt()

    /** A fresh mobile number per call, so tests don't share a user on the server stand-in. */
    fun mobile() = "1390000" + (1000 + serial++ % 9000)

    fun open(chapterId: Int, mic: Boolean = true, login: Boolean = true, taskId: Int = 0): ReciteMainActivity {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.server()
        if (login) TestSupport.login(mobile(), "小明")
        CacheUtil.setIdentity(0)
        if (mic) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        ReciteMainActivity.actionStart(home, chapterId, 1, taskId)
        val activity = Robolectric.buildActivity(ReciteMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestSupport.waitFor { texts(activity.window.decorView).isNotEmpty() && activity.viewModel.classText.value != null }
        TestSupport.idle(100)
        return activity
    }

    /** Clicks [view] and lets the main looper run. */
    fun click(view: View) {
        view.performClick()
        TestSupport.idle(200)
    }

    /** A view of the latest dialog on screen. */
    fun <T : View> inDialog(id: Int): T = dialogs().last().findViewById<T>(id)!!

    /** Clicks row [position] of a RecyclerView (BRVAH listens on the row). */
    fun clickRow(list: RecyclerView, position: Int) {
        TestSupport.idle(100)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The text rows of the screen (paragraphs), below the title header. */
    fun rows(activity: ReciteMainActivity): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)
        TestSupport.idle(100)
        return (1 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.contentTv)
        }
    }

    /** What a row shows: characters drawn in a transparent colour (blanks) read as '＿'. */
    fun shown(row: TextView): String {
        val text = row.text
        val out = StringBuilder(text)
        if (text is Spanned) text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .filter { Color.alpha(it.foregroundColor) == 0 }
            .forEach { span -> for (i in text.getSpanStart(span) until text.getSpanEnd(span)) out.setCharAt(i, '＿') }
        return out.toString()
    }

    /** Dialogs on screen, latest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
