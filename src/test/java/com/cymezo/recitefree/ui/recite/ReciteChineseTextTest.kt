/*
 * Drives the Chinese recitation screen under Robolectric to check text layout, reading aloud,
 * blanking and display settings. Each test opens a chapter by id through ChineseScreen, taps views
 * on the screen and controls inside its dialogs with click and inDialog, and then reads back what
 * the user would see: row text, toasts, the shared ExoPlayerHelper player and the settings saved
 * in CacheUtil. Text 1008 is a prose chapter with four paragraphs. Text 1001 is a four-line poem
 * shown as a single row. ChineseScreen.closeAll runs after every test, and each test opens its own
 * screen.
 */
package com.cymezo.recitefree.ui.recite

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.model.bean.SettingEntity
import com.cymezo.recitefree.ui.recite.ChineseScreen.click
import com.cymezo.recitefree.ui.recite.ChineseScreen.clickRow
import com.cymezo.recitefree.ui.recite.ChineseScreen.dialogs
import com.cymezo.recitefree.ui.recite.ChineseScreen.inDialog
import com.cymezo.recitefree.ui.recite.ChineseScreen.open
import com.cymezo.recitefree.ui.recite.ChineseScreen.rows
import com.cymezo.recitefree.ui.recite.ChineseScreen.shown
import com.cymezo.recitefree.ui.recite.activity.CustomTaokong
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The size qualifier gives every run the same screen, so row positions and measured sizes do not
 * vary between runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ReciteChineseTextTest {
    @After
    fun close() = ChineseScreen.closeAll()

    @Test
    fun opensAProseTextWithItsParagraphChooserAndAPoemCentredWithout() {
        val prose = open(1008)
        // texts reads every item in the list, including the title, the author line and the end
        // marker, while rows returns only the body rows. That is why the four paragraphs sit
        // between index 2 and the last entry.
        val shown = ChineseScreen.texts(prose.findViewById(R.id.contentRecyclerView))
        assertEquals(listOf("桃花源记", "东晋·陶渊明"), shown.take(2))
        assertEquals(4, rows(prose).size)
        assertTrue(shown[2].startsWith("晋太元中，武陵人捕鱼为业。"))
        assertEquals("— 已经到底啦 —", shown.last())
        assertEquals("语文 八年级下册", prose.findViewById<TextView>(R.id.sourceFromTv).text.toString())
        // The paragraph chooser is shown for multi-paragraph prose and is gone for the poem
        // checked below.
        assertEquals(View.VISIBLE, prose.findViewById<View>(R.id.chooseParagraphLayout).visibility)

        val poem = open(1001)
        val row = rows(poem).single()
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", row.text.toString())
        // The row's gravity can also carry vertical bits, so only the horizontal part is compared
        // with CENTER_HORIZONTAL.
        assertEquals(Gravity.CENTER_HORIZONTAL, row.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        assertEquals(View.GONE, poem.findViewById<View>(R.id.chooseParagraphLayout).visibility)
    }

    @Test
    fun choosingTwoParagraphsShowsAndPlaysOnlyThoseAndNoneIsRefused() {
        val screen = open(1008)
        click(screen.findViewById(R.id.chooseParagraphLayout))
        // Confirming right after the choose-all toggle is refused, so in this state the toggle has
        // emptied the selection rather than filling it.
        click(inDialog(R.id.llChooseAll))
        click(inDialog(R.id.btn_confirm))
        assertEquals("请至少选择一个段落！", TestSupport.toast())
        val list = inDialog<RecyclerView>(R.id.rcvParagraph)
        // Positions are zero-based, so rows 1 and 3 are the second and fourth paragraphs. The
        // shown rows and the audio files (2.wav, 4.wav) therefore follow the one-based paragraph
        // numbers.
        clickRow(list, 1)
        clickRow(list, 3)
        click(inDialog(R.id.btn_confirm))
        val shown = rows(screen).map { it.text.toString() }
        assertEquals(2, shown.size)
        assertTrue(shown[0].startsWith("林尽水源，"))
        assertTrue(shown[1].startsWith("既出，"))
        assertEquals("已选段落", screen.findViewById<TextView>(R.id.chooseParagraphTv).text.toString())
        click(screen.findViewById(R.id.playClassAudioLayout))
        // The player does not exist at the moment of the tap, so the test waits for it before
        // reading its playlist.
        TestSupport.waitFor { ExoPlayerHelper.mExoPlayer != null }
        val player = ExoPlayerHelper.mExoPlayer!!
        // Each queued media item's URI ends in the audio file name, so the playlist holds exactly
        // the two chosen paragraphs, in order.
        assertEquals(listOf("2.wav", "4.wav"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.lastPathSegment })
    }

    @Test
    fun playsTheTextAudioWithTheTitleClipAtTheChosenSpeedAndStopsOnASecondTap() {
        // The setting is stored before the screen opens. With title and author turned on, text
        // 1002 queues two media items, and the player's speed must match the stored 1.2.
        CacheUtil.setSetting(SettingEntity().apply { isPlayTitleAndAuthor = true; audioSpeed = 1.2f })
        val screen = open(1002)
        click(screen.findViewById(R.id.playClassAudioLayout))
        TestSupport.waitFor { ExoPlayerHelper.mExoPlayer?.isPlaying == true }
        val player = ExoPlayerHelper.mExoPlayer!!
        assertEquals(2, player.mediaItemCount)
        assertEquals(1.2f, player.playbackParameters.speed)
        assertEquals("播放中", screen.findViewById<TextView>(R.id.playAudioTv).text.toString())
        // Waiting for the countdown to fill and then idling lets playback run for a while before
        // the second tap.
        TestSupport.waitFor { screen.findViewById<TextView>(R.id.countdownText).text.isNotEmpty() }
        TestSupport.idle(600)
        // A second tap on the same layout stops playback: the label returns to its idle wording
        // and the shared player field goes back to null.
        click(screen.findViewById(R.id.playClassAudioLayout))
        assertEquals("播放课文", screen.findViewById<TextView>(R.id.playAudioTv).text.toString())
        assertNull(ExoPlayerHelper.mExoPlayer)
    }

    @Test
    fun firstCharacterShowTypeBlanksAllButTheFirstCharacterOfEachSentence() {
        val screen = open(1001)
        click(screen.findViewById(R.id.reciteSpellLayout))
        click(inDialog(R.id.btnFirstChar))
        click(inDialog(R.id.btnOk))
        // First-character mode keeps one character per sentence and keeps the punctuation. For
        // example, the first line becomes the first character followed by four full-width
        // underscores and the comma.
        assertEquals("床＿＿＿＿，疑＿＿＿＿。举＿＿＿＿，低＿＿＿＿。", shown(rows(screen).single()))
    }

    @Test
    fun customBlanksChosenByTappingAndDraggingAreHiddenInSpellMode() {
        val screen = open(1001)
        click(screen.findViewById(R.id.reciteSpellLayout))
        click(inDialog(R.id.btnCustom))
        // Tapping the custom button only records an intent, so the blank-picking activity is built
        // from that intent to run it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(CustomTaokong::class.java, started).setup()
        // The word list fills asynchronously, so its item count is read only after it becomes
        // non-zero.
        TestSupport.waitFor { (controller.get().findViewById<RecyclerView>(R.id.rvText).adapter?.itemCount ?: 0) > 0 }
        val count = controller.get().findViewById<RecyclerView>(R.id.rvText).adapter!!.itemCount
        val kept = controller.get().mReciteChineseViewModel.classText.value
        // Turned: the kept text comes again, then the text asked anew; the words show once.
        val custom = controller.recreate().get()
        val words = custom.findViewById<RecyclerView>(R.id.rvText)
        // The `!==` identity check waits until the view model holds a newly loaded text object,
        // not the one kept before recreation, and until any loading popup has closed.
        TestSupport.waitFor { TestSupport.popup() == null && custom.mReciteChineseViewModel.classText.value !== kept }
        // An unchanged item count shows that reloading after recreation did not add the words a
        // second time.
        assertEquals(count, words.adapter!!.itemCount)
        click(custom.findViewById(R.id.tvFinish))
        assertEquals("你还没有选择掏空文字哦，请选择后再点击完成！", TestSupport.toast())
        // Adapter positions count punctuation as well: 0 and 1 are the first two characters and 5
        // is the comma. So tapping 1 blanks the second character, and dragging from 6 to 8 blanks
        // the first three characters of the second line.
        clickRow(words, 1)
        // Sends a touch event of the given action at the centre of the item at that adapter
        // position. The event's times are zero.
        fun touch(action: Int, position: Int) {
            val item = words.findViewHolderForAdapterPosition(position)!!.itemView
            words.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, item.left + item.width / 2f, item.top + item.height / 2f, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 6)
        // The long press after ACTION_DOWN on item 6 starts the drag. The moves over 7 and 8 and
        // the release on 8 extend the selection to three characters.
        words.findViewHolderForAdapterPosition(6)!!.itemView.performLongClick()
        touch(MotionEvent.ACTION_MOVE, 7)
        touch(MotionEvent.ACTION_MOVE, 8)
        touch(MotionEvent.ACTION_UP, 8)
        TestSupport.idle(100)
        click(custom.findViewById(R.id.tvFinish))
        // Finish asks for confirmation; its right button accepts and closes the picker, and idling
        // lets the chosen blanks reach the recite screen.
        click(inDialog(R.id.rightButton))
        assertTrue(custom.isFinishing)
        TestSupport.idle(200)
        assertEquals("床＿明月光，＿＿＿上霜。举头望明月，低头思故乡。", shown(rows(screen).single()))
        // Coming back with custom blanks switches the screen into spell mode.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.spellLayout).visibility)
    }

    @Test
    fun displaySettingsApplyAtOnceAndAreKept() {
        val screen = open(1001)
        click(screen.findViewById(R.id.titleViewRightBtn))
        click(inDialog(R.id.displaySettingTab))
        // The large size is 22sp, the green background has a fixed colour, and the slow speed is
        // 0.8. Each choice takes effect as soon as it is tapped, with no confirm step.
        click(inDialog(R.id.textSizeLargeLayout))
        click(inDialog(R.id.bgGreenLayout))
        click(inDialog(R.id.speedSlowLayout))
        val row = rows(screen).single()
        // textSize is in pixels, so dividing by scaledDensity gives back the size in sp.
        assertEquals(22f, row.textSize / row.resources.displayMetrics.scaledDensity)
        assertEquals(Color.parseColor("#FFC9EBC9"), (screen.findViewById<View>(R.id.contentLayout).background as ColorDrawable).color)
        // The same choices are read back from CacheUtil, which shows they were saved.
        val kept = CacheUtil.getSetting()!!
        assertEquals(22f, kept.textSize)
        assertEquals(0.8f, kept.audioSpeed)
    }

    @Test
    fun sharingTheTextWithoutWeChatSaysSo() {
        val screen = open(1008)
        click(screen.findViewById(R.id.titleViewRightBtn))
        click(inDialog(R.id.shareFriendCircleLayout))
        // Both share targets give the same not-installed toast.
        assertEquals("未安装微信", TestSupport.toast())
        // Clearing the shadow toasts makes sure the next assertion reads a new toast, not the one
        // just checked.
        ShadowToast.reset()
        click(screen.findViewById(R.id.titleViewRightBtn))
        click(inDialog(R.id.shareWechatLayout))
        assertEquals("未安装微信", TestSupport.toast())
        // After the failed share, no dialog still holds the share options.
        assertTrue(dialogs().none { it.findViewById<View>(R.id.shareWechatLayout) != null })
    }

    @Test
    fun firstUseGuidesShowOnceThenStayOff() {
        val first = open(1008)
        // On the first open exactly one step-guide dialog is showing, and it starts at step one.
        val step = dialogs().single { it.findViewById<View>(R.id.stepTitle) != null }
        assertEquals("1.挑选一个安静的环境下开始背诵", step.findViewById<TextView>(R.id.stepTitle).text.toString())
        // Three taps on next go through the guide and close the dialog.
        repeat(3) { click(step.findViewById(R.id.next)) }
        assertTrue(!step.isShowing)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.shothandTips1Tv).visibility)
        // Tapping the shorthand tip hides the whole shorthand layout.
        click(first.findViewById(R.id.shothandTips1Tv))
        assertEquals(View.GONE, first.findViewById<View>(R.id.shothandLayout).visibility)
        first.finish()

        // A second open of the same text shows neither the step guide nor the tip, so both were
        // marked as seen during the first visit.
        val again = open(1008)
        assertTrue(dialogs().none { it.findViewById<View>(R.id.stepTitle) != null })
        assertEquals(View.GONE, again.findViewById<View>(R.id.shothandTips1Tv).visibility)
    }
}
