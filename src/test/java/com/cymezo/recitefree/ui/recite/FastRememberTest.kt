/*
 * Tests the fast-remember screen, reached from the Chinese recite screen of chapter 1001. After
 * two level-ups, both its reading mode and its hearing mode blank the second half of each line
 * once a 3-2-1 countdown has passed. Pausing brings the full text back or stops the player. Each
 * test opens the screens through ChineseScreen and closes them again in close.
 */
package com.cymezo.recitefree.ui.recite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.ui.recite.ChineseScreen.click
import com.cymezo.recitefree.ui.recite.ChineseScreen.dialogs
import com.cymezo.recitefree.ui.recite.ChineseScreen.open
import com.cymezo.recitefree.ui.recite.ChineseScreen.shown
import com.cymezo.recitefree.ui.recite.activity.FastRememberActivity
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FastRememberTest {

    /**
     * Closes the recite screen and the properties that open set up, even when a test fails.
     */
    @After
    fun close() = ChineseScreen.closeAll()

    private fun openFastRemember(): FastRememberActivity {
        val screen = open(1001)
        click(screen.findViewById(R.id.fastRememberLayout))
        // The fast-remember screen is rebuilt from the intent that the click recorded.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val fast = Robolectric.buildActivity(FastRememberActivity::class.java, started).setup().get()
        TestSupport.waitFor { text(fast).isNotEmpty() }
        return fast
    }

    private fun text(fast: FastRememberActivity): String {
        val list = fast.findViewById<RecyclerView>(R.id.contentRecyclerView)
        // Returns blanks as '＿' via shown. It returns an empty string while the first row is not
        // laid out, so waitFor can poll it.
        return list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.contentTv)?.let { shown(it) } ?: ""
    }

    /** The 3-2-1 countdown before a start. */
    private fun countdown() {
        // The countdown dialog shows 3 first. Idling 3100 ms covers three seconds plus a margin
        // before the text changes.
        assertEquals("3", dialogs().last().findViewById<TextView>(R.id.countdown).text.toString())
        TestSupport.idle(3100)
    }

    @Test
    fun readingHidesTheTextByTheChosenLevelAfterTheCountdown() {
        val fast = openFastRemember()
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(fast))
        click(fast.findViewById(R.id.levelUpLayout))
        click(fast.findViewById(R.id.levelUpLayout))
        // The level starts at 1, and each click raises it by one, giving level 3.
        assertEquals("难度 3", fast.findViewById<TextView>(R.id.levelTv).text.toString())
        // Chooses the second tab before opening its guide.
        click((fast.findViewById<ViewGroup>(R.id.tabLayout)).getChildAt(1))
        click(fast.findViewById(R.id.guideBtn))
        assertTrue(dialogs().last().findViewById<View>(R.id.tipsImage) != null)
        dialogs().last().dismiss()

        click(fast.findViewById(R.id.startReadImg))
        countdown()
        // At level 3, the second clause of each line is replaced by blanks.
        assertEquals("床前明月光，＿＿＿＿＿。举头望明月，＿＿＿＿＿。", text(fast))
        click(fast.findViewById(R.id.pauseImg))
        // Pausing shows the whole text again.
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(fast))
    }

    @Test
    fun hearingPlaysTheTextAudioAfterTheCountdownWithTheLevelsBlanksAndPauses() {
        val fast = openFastRemember()
        click(fast.findViewById(R.id.levelUpLayout))
        click(fast.findViewById(R.id.levelUpLayout))
        click(fast.findViewById(R.id.startHearImg))
        countdown()
        // Polled, because the player starts only after the countdown.
        TestSupport.waitFor { ExoPlayerHelper.mExoPlayer?.isPlaying == true }
        assertEquals("床前明月光，＿＿＿＿＿。举头望明月，＿＿＿＿＿。", text(fast))
        assertEquals(View.VISIBLE, fast.findViewById<View>(R.id.pauseImg).visibility)
        click(fast.findViewById(R.id.pauseImg))
        // Pausing clears playWhenReady rather than releasing the player.
        assertEquals(false, ExoPlayerHelper.mExoPlayer?.playWhenReady)
    }
}
