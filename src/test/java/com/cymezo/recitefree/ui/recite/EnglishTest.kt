/*
 * Tests the English recitation screen by building it straight from an intent, with chapter 2001 as
 * plain paragraphs and 2002 as a role dialogue. Each test logs in a random student, can seed
 * server data before the screen opens, and clears any dialogs the screen shows at start. The
 * helpers find rows in the content list and open items of the more-menu popup. The tests cover
 * paragraph choice and text size, role marking and show type, refused recitation, the error-detail
 * result with sharing, and the more-menu messages shown when nothing is available.
 */
package com.cymezo.recitefree.ui.recite

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.model.bean.ParagraphResult
import com.cymezo.recitefree.model.bean.ReciteCache
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.recite.activity.ReciteEnglishMainActivity
import com.cymezo.recitefree.ui.recite.activity.ShowTypeSelectListener
import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import com.google.gson.Gson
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
import org.robolectric.shadows.ShadowDialog

/** The English recitation screen, started by its intent (2001: paragraphs, 2002: a role dialogue). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EnglishTest {
    /**
     * setup runs after login and before the screen is built, so any server data it writes belongs
     * to that student and is already there when the screen loads.
     */
    private fun open(id: Int, errorDetail: Boolean = false, setup: () -> Unit = {}): ReciteEnglishMainActivity {
        // "1380" followed by seven random digits gives an 11-digit number, so each test almost
        // always gets its own user.
        TestSupport.login("1380" + (1000000..9999999).random(), "小明")
        setup()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReciteEnglishMainActivity::class.java)
            .putExtra("id", id).putExtra("isSys", 1).putExtra("isShowErrorDetail", errorDetail)
        val activity = Robolectric.buildActivity(ReciteEnglishMainActivity::class.java, intent).setup().get()
        // More than one item means the title header and at least one paragraph have arrived.
        TestSupport.waitFor { rows(activity).adapter!!.itemCount > 1 }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // first-use guide, microphone explanation
        TestSupport.idle(500)
        return activity
    }

    private fun rows(a: ReciteEnglishMainActivity) = a.findViewById<RecyclerView>(R.id.contentRecyclerView)
    /**
     * Position 0 is the title header and later positions are paragraphs. The !! throws if that row
     * is not laid out.
     */
    private fun row(a: ReciteEnglishMainActivity, position: Int) =
        rows(a).findViewHolderForAdapterPosition(position)!!.itemView
    private fun text(a: ReciteEnglishMainActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Opens the popup behind the edit button, clicks the given item in it, and then waits 600 ms
     * for what that item starts.
     */
    private fun more(a: ReciteEnglishMainActivity, item: Int) {
        a.findViewById<View>(R.id.editBtn).performClick()
        TestSupport.popup()!!.findViewById<View>(item).performClick()
        TestSupport.idle(600)
    }

    @Test
    fun plainTextShowsItsParagraphsChoosesSomeAndTakesTheTextSize() {
        val a = open(2001)
        assertEquals("A Morning in the Park", row(a, 0).findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Every morning I walk to the park with my dog. The grass is wet and the air is cool.",
            row(a, 1).findViewById<TextView>(R.id.contentTv).text.toString())
        // All three paragraphs are in the adapter before any choice is made.
        assertEquals(3, a.mReciteTextAdapter.data.size)
        assertEquals(View.GONE, a.findViewById<View>(R.id.roleLayout).visibility)

        a.findViewById<View>(R.id.chooseParagraphLayout).performClick()
        TestSupport.idle(300)
        val chooser = TestSupport.popup()!!
        val paragraphs = chooser.findViewById<RecyclerView>(R.id.rcvParagraph)
        // Clicks the chooser's first entry. After confirming, the adapter holds only paragraphs 1
        // and 2.
        paragraphs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        chooser.findViewById<View>(R.id.btn_confirm).performClick()
        TestSupport.idle(600)
        assertEquals("已选段落", text(a, R.id.chooseParagraphTv))
        assertEquals(listOf(1, 2), a.mReciteTextAdapter.data.map { it.currentParagraph })

        more(a, R.id.displaySettingTab)
        TestSupport.popup()!!.findViewById<View>(R.id.textSizeLargeLayout).performClick()
        TestSupport.idle(600)
        val size = row(a, 1).findViewById<TextView>(R.id.contentTv).textSize
        // The large size is 22 sp, converted with scaledDensity (at a scale of 1.0 that is 22 px),
        // allowing 0.1 px of rounding.
        assertEquals(22f * a.resources.displayMetrics.scaledDensity, size, 0.1f)
    }

    @Test
    fun roleDialogueListsItsRolesAndMarksTheChosenRolesLines() {
        val a = open(2002)
        val roles = a.findViewById<RecyclerView>(R.id.roleRecyclerView)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.roleLayout).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.chooseParagraphLayout).visibility)
        // Position 0 of the role list is the first entry, and the named roles follow in the order
        // they appear.
        assertEquals(listOf("全部角色", "Amy", "Mr Green"), (0..2).map {
            roles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.roleNameBtn).text.toString()
        })
        // A row counts as the chosen role's line when its role background is visible.
        val mine = { position: Int -> row(a, position).findViewById<View>(R.id.itemRoleBgImg).visibility == View.VISIBLE }
        // With the first role entry selected, both dialogue rows are marked.
        assertTrue(mine(0) && mine(1))

        // After Mr Green is chosen, only his line, row 1, stays marked.
        roles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestSupport.idle(300)
        assertEquals("Mr Green", a.viewModel.currentRole)
        assertFalse(mine(0))
        assertTrue(mine(1))
        // 首字展示 as the show-type dialog applies it behind the (refused) recite-permission check
        ShowTypeSelectListener(a, false).onSelected(ChooseShowTypeDialog.TYPE_FIRST_CHAR)
        // With first-character display applied, only the visible words of paragraph 1 remain.
        // Hidden words are filtered out by isHide.
        assertEquals(listOf("Mr", "Green:", "Good"), a.viewModel.paragraphList[1].textList.filterNot { it.isHide }.map { it.element })
    }

    @Test
    fun refusedRecitePermissionStartsNeitherRecitationNorAudio() {
        // The microphone is allowed here, so the refusal that is checked can only come from the
        // server's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        val a = open(2001)
        for (button in listOf(R.id.reciteVoiceLayout, R.id.reciteSpellLayout, R.id.playClassAudioLayout)) {
            a.findViewById<View>(button).performClick()
            // Gives the answer about 2 s (20 rounds of 50 ms idle plus 50 ms sleep) to arrive
            // before checking that no dialog appeared.
            repeat(20) { TestSupport.idle(50); Thread.sleep(50) } // the server's answer
            assertNull(TestSupport.popup()) // no show-type dialog
        }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.startReciteLayout).visibility)
        assertEquals("播放课文", text(a, R.id.playAudioTv))
        // No class audio was requested, so the audio response stays null.
        assertNull(a.mReciteCommonViewmodel.audioResponse.value)
    }

    @Test
    fun errorDetailModeShowsTheLastResultAndSharesIt() {
        // a spell result of 2001 as the screen stores it: the record and the recite cache ("walk" wrong)
        val cache = ReciteCache().apply {
            selectedParagraphList = listOf(0, 1, 2)
            tipTimes = 1
            reciteResult = ReciteResultEntity(status = "spell", sentence_total = 6, right_total = 5,
                result = listOf(ParagraphResult(0, List(10) { if (it == 3) 2 else 1 })))
        }
        val a = open(2001, errorDetail = true) {
            val api = HttpRequestManger.ApiHolder.getApiService()
            val json = "application/json".toMediaType()
            runBlocking {
                // The record and the cache are stored before the screen opens, so error-detail
                // mode finds a result to show straight away.
                api.addReciteRecord("""{"is_sys":1,"chapter_id":2001,"duration":30,"language":2,"right_amount":5,"wrong_amount":1,"recite_type":2}""".toRequestBody(json))
                api.setReciteCache(1, 2001, 1, Gson().toJson(cache).toRequestBody(json))
            }
        }
        TestSupport.waitFor { a.findViewById<View>(R.id.reStartReciteLayout).visibility == View.VISIBLE }
        // Totals come from the stored result: 6 sentences, 5 right, 1 wrong, and 1 hint from
        // tipTimes.
        assertEquals(listOf("本内容共计6句", "5句", "1句", "1次"),
            listOf(R.id.totalNumTv, R.id.correctNumTv, R.id.errorNumTv, R.id.tipsNumTv).map { text(a, it) })
        val first = row(a, 1).findViewById<TextView>(R.id.contentTv).text as Spanned
        val walk = first.indexOf("walk")
        // Exactly one colour span covers "walk", and it must use the error colour.
        val colour = first.getSpans(walk, walk + 4, ForegroundColorSpan::class.java).single().foregroundColor
        assertEquals(ContextCompat.getColor(a, R.color.textErrorColor), colour)

        a.findViewById<View>(R.id.shareReciteBtn).performClick()
        TestSupport.waitFor { TestSupport.popup()?.findViewById<TextView>(R.id.shareUrlTextView) != null }
        assertTrue(TestSupport.popup()!!.findViewById<TextView>(R.id.shareUrlTextView).text.contains("/share/"))
        val shot = (a.findViewById<ImageView>(R.id.shareImg).drawable as BitmapDrawable).bitmap
        // The shared picture is as wide as the content list's inner area, which is its width minus
        // left and right padding.
        assertEquals(rows(a).width - rows(a).paddingLeft - rows(a).paddingRight, shot.width)
    }

    @Test
    fun moreMenuHistoryWithoutARecordSaysSoAndShareSaysWeChatIsMissing() {
        val a = open(2001)
        more(a, R.id.historyLayout)
        // Polled, because the history answer comes from the server.
        TestSupport.waitFor { TestSupport.toast() == "当前暂无背诵记录哦" }
        more(a, R.id.shareFriendCircleLayout)
        assertEquals("未安装微信", TestSupport.toast())
        more(a, R.id.shareWechatLayout)
        assertEquals("未安装微信", TestSupport.toast())
        // After the three menu items, no popup is left open and the screen is still in its start
        // state with recite status 0.
        assertNull(TestSupport.popup())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.startReciteLayout).visibility)
        assertEquals(0, a.mReciteTextAdapter.reciteStatus)
    }
}
