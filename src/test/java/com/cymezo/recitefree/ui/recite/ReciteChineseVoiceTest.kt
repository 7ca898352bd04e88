/*
 * Tests voice recitation on the recite screen, checking the recognised sentences, not the audio
 * itself. hear feeds recognised speech into a running session, or microphone queues it before one
 * starts. The tests then watch blanks fill sentence by sentence and read the result panel through
 * result. That panel lists the total sentences, right sentences, wrong sentences and hints used.
 * Other tests check red error spans and the error dialog, playback of the session's recording,
 * re-reciting, hints, the idle-timeout dialog, a session without a login token and a refused
 * microphone permission. poem is text 1001 without punctuation, which is the form in which speech
 * is heard.
 */
package com.cymezo.recitefree.ui.recite

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.recite.ChineseScreen.click
import com.cymezo.recitefree.ui.recite.ChineseScreen.dialogs
import com.cymezo.recitefree.ui.recite.ChineseScreen.hear
import com.cymezo.recitefree.ui.recite.ChineseScreen.result
import com.cymezo.recitefree.ui.recite.ChineseScreen.startReciting
import com.cymezo.recitefree.ui.recite.ChineseScreen.waitForResult
import com.cymezo.recitefree.ui.recite.ChineseScreen.inDialog
import com.cymezo.recitefree.ui.recite.ChineseScreen.open
import com.cymezo.recitefree.ui.recite.ChineseScreen.rows
import com.cymezo.recitefree.ui.recite.ChineseScreen.shown
import com.cymezo.recitefree.ui.recite.core.UnderlineColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ReciteChineseVoiceTest {
    /**
     * Hearing this whole string completes all four sentences of text 1001.
     */
    private val poem = "床前明月光疑是地上霜举头望明月低头思故乡"

    /**
     * Keeps only the ForegroundColorSpans whose colour equals red exactly and returns the text
     * each one covers. Other spans are ignored even when they lie on the same characters.
     */
    private fun redParts(text: Spanned, red: Int) = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        .filter { it.foregroundColor == red }.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }

    @After
    fun close() = ChineseScreen.closeAll()

    @Test
    fun recitingAPoemRightMarksItAsItGoesThenReplaysTheRecordingAndReRecites() {
        val screen = open(1001)
        startReciting(screen)
        // When reciting starts, every character is blanked with a full-width underscore and only
        // the punctuation stays.
        assertEquals("＿＿＿＿＿，＿＿＿＿＿。＿＿＿＿＿，＿＿＿＿＿。", shown(rows(screen).single()))
        hear("床前明月光疑是地上霜")
        // Recognition results reach the row asynchronously, so the test waits until the first
        // blank has been filled.
        TestSupport.waitFor { !shown(rows(screen).single()).startsWith("＿") }
        // Hearing the first two lines fills exactly the first two sentences, with their
        // punctuation restored, and leaves the rest blank.
        assertEquals("床前明月光，疑是地上霜。＿＿＿＿＿，＿＿＿＿＿。", shown(rows(screen).single()))
        hear(poem)
        waitForResult(screen)
        // Reading the result list in order: four sentences in total, four right, none wrong and no
        // hints.
        assertEquals(listOf("本内容共计4句", "4句", "0句", "0次"), result(screen))
        // Each message scrolls to the current text through one listener, not one more each time.
        val scrollListeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        assertEquals(1, (scrollListeners.get(screen.findViewById(R.id.contentRecyclerView)) as List<*>).size)

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.playAudioLayout).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.playRecordTipsImg).visibility)
        // Playing the recording hides the tips image and saves that the tip has been seen. The
        // shared player is then loaded with the session's wav file and set to play.
        screen.findViewById<View>(R.id.startBtn).performClick()
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.playRecordTipsImg).visibility)
        assertEquals(false, CacheUtil.getSetting()!!.isShowPlayRecordTips)
        val player = ExoPlayerHelper.mExoPlayer!!
        assertTrue(player.playWhenReady)
        assertEquals(screen.wavFile.path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.durationTv).visibility)
        // Stop pauses the existing player by clearing playWhenReady; it does not release the
        // player. The start button is shown again.
        screen.findViewById<View>(R.id.stopBtn).performClick()
        assertEquals(false, player.playWhenReady)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.startBtn).visibility)

        TestSupport.idle(600)
        // Re-reciting brings back the start layout, hides the restart layout and shows the full
        // text again without blanks.
        click(screen.findViewById(R.id.reReciteBtn))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.startReciteLayout).visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.reStartReciteLayout).visibility)
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", shown(rows(screen).single()))
    }

    @Test
    fun aWrongSentenceIsMarkedAndItsErrorsListed() {
        val screen = open(1001)
        startReciting(screen)
        // Only the second line differs from the text, by a single character, so exactly one
        // sentence is wrong.
        hear("床前明月光疑是天上霜举头望明月低头思故乡")
        waitForResult(screen)
        assertEquals(listOf("本内容共计4句", "3句", "1句", "0次"), result(screen))
        val text = rows(screen).single().text as Spanned
        val red = ContextCompat.getColor(screen, R.color.textErrorColor)
        // Only the mismatched character in the second line is red; the rest of the row is not.
        assertEquals(listOf("地"), redParts(text, red))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clickErrorImg).visibility)

        // Tapping the error tip hides it and saves that it should not show again.
        click(screen.findViewById(R.id.clickErrorImg))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.clickErrorImg).visibility)
        assertEquals(false, CacheUtil.isSHowReciteErrorTips())

        // Each sentence is six characters including its punctuation, so offset 6 is the start of
        // the second sentence. Its ClickableSpan opens the error dialog.
        val second = text.getSpans(0, text.length, ClickableSpan::class.java).first { text.getSpanStart(it) == 6 }
        second.onClick(rows(screen).single())
        TestSupport.waitFor { inDialog<TextView>(R.id.errorCountText).text.isNotEmpty() }
        assertEquals("本句共错误1次", inDialog<TextView>(R.id.errorCountText).text.toString())
        val errors = inDialog<RecyclerView>(R.id.errorRecyclerView)
        TestSupport.waitFor { errors.findViewHolderForAdapterPosition(0) != null }
        val line = errors.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textTv).text as Spanned
        // The dialog lists the sentence without punctuation, numbered from 1, and marks the same
        // character red.
        assertEquals("1.疑是地上霜", line.toString())
        assertEquals(listOf("地"), redParts(line, red))
        // The row is 24 characters long (four sentences of six). Opening the dialog underlines the
        // sentence that was tapped, including its full stop.
        TestSupport.waitFor { (rows(screen).single().text as Spanned).getSpans(0, 24, UnderlineColorSpan::class.java).isNotEmpty() }
        val underlined = rows(screen).single().text as Spanned
        assertEquals(listOf("疑是地上霜。"), underlined.getSpans(0, underlined.length, UnderlineColorSpan::class.java)
            .map { underlined.subSequence(underlined.getSpanStart(it), underlined.getSpanEnd(it)).toString() })
    }

    @Test
    fun aHintShowsTheNextWordAndEndingAsksFirstThenShowsTheResult() {
        val screen = open(1001)
        startReciting(screen)
        hear("床前明月光")
        TestSupport.waitFor { shown(rows(screen).single()).startsWith("床前明月光，＿") }
        // A hint reveals only the next character of the text, leaving the rest of the second line
        // blank.
        click(screen.findViewById(R.id.tipsTv))
        TestSupport.waitFor { shown(rows(screen).single()).startsWith("床前明月光，疑＿") }

        screen.onBackPressed()
        TestSupport.idle(200)
        // Back during a session asks for confirmation first. Its right button keeps the session
        // running, so the reciting layout stays visible.
        assertEquals("确认结束背诵？", inDialog<TextView>(R.id.dialogTitle).text.toString())
        click(inDialog(R.id.rightButton))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.recitingLayout).visibility)

        click(screen.findViewById(R.id.micVoiceView))
        // Tapping the microphone brings up the same choice, and the left button ends the session.
        // The three unfinished sentences then count as wrong, and the one hint is counted.
        click(inDialog(R.id.leftButton))
        waitForResult(screen)
        assertEquals(listOf("本内容共计4句", "1句", "3句", "1次"), result(screen))
    }

    @Test
    fun aTimeOutOffersToContinueTheSameSessionOrToEndIt() {
        // This system property is set before the screen opens. Pausing after the first line then
        // brings up a dialog with continue and end buttons.
        System.setProperty("recite.idle.seconds", "3")
        val screen = open(1001)
        startReciting(screen)
        hear("床前明月光")
        TestSupport.waitFor { dialogs().any { it.findViewById<View>(R.id.continueButton) != null } }
        // Continue keeps the same session: the first line stays filled, and later speech goes on
        // filling from the second line.
        click(inDialog(R.id.continueButton))
        TestSupport.waitFor { shown(rows(screen).single()).startsWith("床前明月光，＿") }
        hear("床前明月光疑是地上霜")
        TestSupport.waitFor { shown(rows(screen).single()).startsWith("床前明月光，疑是地上霜。＿") }

        TestSupport.waitFor { dialogs().any { it.findViewById<View>(R.id.endButton) != null } }
        click(inDialog(R.id.endButton))
        waitForResult(screen)
        // After the result appears, the test waits again until the heading holds the total and
        // only then compares the whole list: two right and two wrong.
        TestSupport.waitFor { result(screen)[0] == "本内容共计4句" }
        assertEquals(listOf("本内容共计4句", "2句", "2句", "0次"), result(screen))
    }

    @Test
    fun withoutATokenTheSocketIsRefusedAndNoRecitationRuns() {
        val screen = open(1001, login = false)
        // Speech is queued before voice mode starts. Any result would therefore come from this
        // session, yet none appears because there is no login.
        ChineseScreen.microphone(poem)
        click(screen.findViewById(R.id.reciteVoiceLayout))
        click(inDialog(R.id.btnOk))
        waitForResult(screen)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recitingLayout).visibility)
        assertTrue(dialogs().none { it.findViewById<View>(R.id.loadingImage) != null })
        // With no session run, the first three result fields stay empty and no loading dialog is
        // left open.
        assertEquals(listOf("", "", ""), result(screen).take(3))
    }

    @Test
    fun withTheMicrophoneRefusedNoRecitationStarts() {
        val screen = open(1001, mic = false)
        // Gives the shadow package manager a microphone permission group with a label and an icon.
        shadowOf(screen.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.MICROPHONE"; labelRes = android.R.string.untitled; icon = android.R.drawable.ic_btn_speak_now
        })
        assertEquals("申请麦克风使用权限", inDialog<TextView>(R.id.permissionTitle).text.toString())
        click(inDialog(R.id.confirmButton))
        // Robolectric only records the permission request, so the test sends a denied result back
        // to the activity using the same request code.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestSupport.idle(200)
        // After the denial, the permission library's explanation dialog appears; its negative
        // button dismisses it.
        assertTrue(inDialog<TextView>(com.permissionx.guolindev.R.id.messageText).text.startsWith("需要使用录音权限"))
        click(inDialog(com.permissionx.guolindev.R.id.negativeBtn))

        click(screen.findViewById(R.id.reciteVoiceLayout))
        assertEquals("申请麦克风使用权限", inDialog<TextView>(R.id.permissionTitle).text.toString())
        // A later tap on voice mode asks for the permission again and never reaches the mode
        // dialog, so no session starts.
        assertTrue(dialogs().none { it.findViewById<View>(R.id.btnOk) != null })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recitingLayout).visibility)
    }
}
