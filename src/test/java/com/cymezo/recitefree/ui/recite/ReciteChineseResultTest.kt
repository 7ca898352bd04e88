package com.cymezo.recitefree.ui.recite

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.TestSupport
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.recite.ChineseScreen.click
import com.cymezo.recitefree.ui.recite.ChineseScreen.clickRow
import com.cymezo.recitefree.ui.recite.ChineseScreen.dialogs
import com.cymezo.recitefree.ui.recite.ChineseScreen.inDialog
import com.cymezo.recitefree.ui.recite.ChineseScreen.open
import com.cymezo.recitefree.ui.recite.ChineseScreen.reciteAloud
import com.cymezo.recitefree.ui.recite.ChineseScreen.result
import com.cymezo.recitefree.ui.recite.ChineseScreen.rows
import com.cymezo.recitefree.ui.recite.ChineseScreen.shown
import com.cymezo.recitefree.ui.recite.ChineseScreen.waitForResult
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w360dp-h800dp")
class ReciteChineseResultTest {

    @After
    fun close() = ChineseScreen.closeAll()

    @Test
    fun spellModeToTheEndUploadsTheRecordAndShowsTheResult() {
        val screen = open(1001)
        click(screen.findViewById(R.id.reciteSpellLayout))
        click(inDialog(R.id.btnOk))
        val choices = screen.findViewById<RecyclerView>(R.id.spellRecyclerView)
        // Reads the character shown on choice button i.
        fun choice(i: Int) = choices.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.spellTv).text.toString()
        // Clicks the first choice whose character matches. If none matches, first throws.
        fun pick(word: (String) -> Boolean) {
            TestSupport.idle(100)
            clickRow(choices, (0 until choices.adapter!!.itemCount).first { word(choice(it)) })
        }
        // Starts with a wrong choice, which makes the first sentence count as wrong.
        pick { it != "床" }
        click(screen.findViewById(R.id.spellTipsTv))
        // The hint reveals the next expected character, 床, with the rest still blank.
        assertTrue(shown(rows(screen).single()).startsWith("床＿"))
        "床前明月光疑是地上霜举头望明月低头思故乡".forEach { c -> pick { it == c.toString() } }
        waitForResult(screen)
        // 4 sentences, of which 3 are right and 1 is wrong because of the early mistake, plus the
        // 1 hint that was used.
        assertEquals(listOf("本内容共计4句", "3句", "1句", "1次"), result(screen))

        val body = """{"is_sys":1,"chapter_id":1001,"details":false,"error_details":true,"language":1}"""
            .toRequestBody("application/json".toMediaType())
        // The record is uploaded in the background, so the server is polled until it shows one
        // recitation with 3 of 4 sentences right.
        TestSupport.waitFor {
            val record = runBlocking { HttpRequestManger.ApiHolder.getApiService().getReciteResult(body) }.record
            record?.recite_amount == 1 && record.right_amount == 3 && record.sentence_total == 4
        }
    }

    @Test
    fun historyShowsTheLastSavedResult() {
        val first = open(1002)
        click(first.findViewById(R.id.titleViewRightBtn))
        click(inDialog(R.id.historyLayout))
        TestSupport.waitFor { TestSupport.toast() == "当前暂无背诵记录哦" }
        // The heard text leaves one character out of the last line, giving 3 right sentences and 1
        // wrong.
        reciteAloud(first, "春眠不觉晓处处闻啼鸟夜来风雨声花落知少")
        ChineseScreen.closeAll()

        // login = false keeps the same student, so the saved result belongs to this user.
        val again = open(1002, login = false)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.startReciteLayout).visibility)
        click(again.findViewById(R.id.titleViewRightBtn))
        click(inDialog(R.id.historyLayout))
        waitForResult(again)
        // No hint was used in voice mode, so the hint count is 0.
        assertEquals(listOf("本内容共计4句", "3句", "1句", "0次"), result(again))
    }

    @Test
    fun sharingTheResultUploadsItsPictureAndOffersTheLinkAndWeChat() {
        val screen = open(1003)
        reciteAloud(screen, "白日依山尽黄河入海流欲穷千里目更上一层楼")
        click(screen.findViewById(R.id.shareReciteBtn))
        TestSupport.waitFor { dialogs().any { it.findViewById<View>(R.id.shareUrlTextView) != null } }
        val link = inDialog<TextView>(R.id.shareUrlTextView).text.toString()
        // Escaping the base keeps its dots and slashes literal. The link must be that base
        // followed only by digits.
        assertTrue(link, link.matches(Regex(Regex.escape(Config.shareVoiceUrl) + "\\d+")))
        click(inDialog(R.id.wechatLayout))
        assertEquals("未安装微信", TestSupport.toast())
        // Choosing WeChat closes the share dialog even though it only shows a message.
        assertTrue(dialogs().none { it.findViewById<View>(R.id.shareUrlTextView) != null })
    }
}
