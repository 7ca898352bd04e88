package com.cymezo.recitefree.ui.recite

import android.Manifest
import android.app.Activity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog

/** Opens the Chinese recite screen as a logged-in student does, and reads what it shows. */
object ChineseScreen {
    /**
     * Starting value is in 0..8999 and is taken from the clock, so runs in a row seldom begin at
     * the same number.
     */
    private var serial = (System.nanoTime() / 1000 % 9000).toInt()

    /**
     * Every controller that open builds is kept here so that closeAll can take each one through
     * its lifecycle.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Closes the screens a test opened, as leaving them does (recorder, socket and player released). */
    fun closeAll() {
        // Screens are paused, stopped and destroyed in lifecycle order, and only when the screen
        // is not already destroyed. A screen that closed itself is therefore not destroyed twice.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
        System.clearProperty("recite.heard")
        System.clearProperty("recite.idle.seconds")
    }

    /** A fresh mobile number per call, so tests don't share a user on the server stand-in. */
    fun mobile() = "1390000" + (1000 + serial++ % 9000)

    /**
     * With login = false, no new user is logged in, so a second open works as the same student as
     * the first. The history test relies on this to see its saved result.
     */
    fun open(chapterId: Int, mic: Boolean = true, login: Boolean = true, taskId: Int = 0): ReciteMainActivity {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.server()
        if (login) TestSupport.login(mobile(), "小明")
        CacheUtil.setIdentity(0)
        // Either grants or refuses the record permission before the screen exists, so the screen
        // sees the choice from its first check.
        if (mic) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // The recite screen is started through its own actionStart from a real home activity. The
        // intent that this records is then replayed into a new controller.
        val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        ReciteMainActivity.actionStart(home, chapterId, 1, taskId)
        val controller = Robolectric.buildActivity(ReciteMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        opened += controller
        val activity = controller.get()
        // Waits until some visible text is drawn and the view model has its class text. Before
        // both of these, rows and buttons are not yet usable.
        TestSupport.waitFor { texts(activity.window.decorView).isNotEmpty() && activity.viewModel.classText.value != null }
        TestSupport.idle(100)
        return activity
    }

    /** The microphone gives silence at the pace of 16 kHz 16-bit mono audio; the recogniser stand-in hears [heard]. */
    fun microphone(heard: String = "") {
        System.setProperty("recite.heard", heard)
        // Each read returns the full requested size and leaves the buffer as it is.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // At 16 000 samples per second and 2 bytes per sample, the rate is 32 bytes per
                // millisecond. For example, a read of 3200 bytes sleeps for 100 ms.
                Thread.sleep(sizeInBytes / 32L)
                return sizeInBytes
            }
        })
    }

    /** 语音背诵 with the default show type (nothing shown), until the screen listens. */
    fun startReciting(screen: ReciteMainActivity) {
        // Resets the heard text to empty, so the recogniser hears nothing until hear is called.
        microphone()
        click(screen.findViewById(R.id.reciteVoiceLayout))
        // Confirms the show-type dialog that the voice button opens, without changing its default.
        click(inDialog(R.id.btnOk))
        TestSupport.waitFor { screen.findViewById<View>(R.id.recitingLayout).visibility == View.VISIBLE }
    }

    fun hear(text: String) {
        System.setProperty("recite.heard", text)
    }

    fun waitForResult(screen: ReciteMainActivity) =
        TestSupport.waitFor { screen.findViewById<View>(R.id.reStartReciteLayout).visibility == View.VISIBLE }

    /** Recites [heard] aloud in one go and waits for the result. */
    fun reciteAloud(screen: ReciteMainActivity, heard: String) {
        startReciting(screen)
        // Must come after startReciting, because startReciting sets the heard text back to empty.
        hear(heard)
        waitForResult(screen)
    }

    /** total, right, wrong, hints as the result shows them. */
    fun result(screen: ReciteMainActivity) = listOf(R.id.totalNumTv, R.id.correctNumTv, R.id.errorNumTv, R.id.tipsNumTv)
        .map { screen.findViewById<TextView>(it).text.toString() }

    /** Clicks [view] and lets the main looper run. */
    fun click(view: View) {
        view.performClick()
        // Waits 200 ms so that posted UI work, such as dialogs and adapter updates, happens before
        // the next check.
        TestSupport.idle(200)
    }

    /** A view of the latest dialog on screen. */
    fun <T : View> inDialog(id: Int): T = dialogs().reversed().firstNotNullOf { it.findViewById<T>(id) }

    /** Clicks row [position] of a RecyclerView (BRVAH listens on the row). */
    fun clickRow(list: RecyclerView, position: Int) {
        // Lets the list lay out first. If the row is still not laid out, the !! throws.
        TestSupport.idle(100)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The text rows of the screen (paragraphs), below the title header. */
    fun rows(activity: ReciteMainActivity): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)
        TestSupport.idle(100)
        // Starts at position 1 so the header is skipped. Rows that are not laid out, or that have
        // no content view, are dropped.
        return (1 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.contentTv)
        }
    }

    /** What a row shows: characters drawn in a transparent colour (blanks) read as '＿'. */
    fun shown(row: TextView): String {
        val text = row.text
        // The copy has the same length as the text, so span offsets index it directly.
        val out = StringBuilder(text)
        // Only fully transparent spans count as blanks, and other coloured spans are left as they
        // are. For example, a transparent span over offsets 6 to 11 of "床前明月光，疑是地上霜。" gives
        // "床前明月光，＿＿＿＿＿。". Text without spans is returned unchanged.
        if (text is Spanned) text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .filter { Color.alpha(it.foregroundColor) == 0 }
            .forEach { span -> for (i in text.getSpanStart(span) until text.getSpanEnd(span)) out.setCharAt(i, '＿') }
        return out.toString()
    }

    /** Dialogs on screen, latest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree, so text inside a collapsed layout is
        // never reported.
        view.visibility != View.VISIBLE -> emptyList()
        // Any TextView subclass, such as a Button, counts as a TextView. Empty texts are left out.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
