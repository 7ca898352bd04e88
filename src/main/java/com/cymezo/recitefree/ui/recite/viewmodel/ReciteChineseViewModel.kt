/*
 * Turns a fetched text into paragraphList with buildTextList, then hides characters with
 * createSpell or setCustomSpell; both only set isHide on the shared TextBeans, which the list
 * adapter reads. Spell mode starts with initSpell, which collects the hidden beans into blanks.
 * Each pick then goes through selectSpellItem, which updates marks and errorSentences and rebuilds
 * reciteResult with status SPELL, so spell progress is painted like a voice result. buildTextList
 * must run before hiding, spelling, counting or getTips, since they all read paragraphList.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.model.bean.ClassTextResponse
import com.cymezo.recitefree.model.bean.ParagraphBean
import com.cymezo.recitefree.model.bean.ParagraphResult
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.model.bean.SentenceErrorBean
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.model.bean.TextType
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.random.Random

/**
 * A Chinese text on the recite screen: the text (paragraphs are numbered from 1, each character
 * or mark is a TextBean numbered from 0 within its paragraph, the last one of each sentence is
 * TextType.TYPE_END), the words hidden by the chosen show type, spell mode, statistics and errors.
 */
class ReciteChineseViewModel : BaseViewModel() {

    val classText = MutableLiveData<ClassTextBean?>()
    val statisticsData = MutableLiveData<ReciteStatisticsResponse>()
    val recordStatisticsData = MutableLiveData<ReciteStatisticsResponse>()
    val errorInfoData = MutableLiveData<List<SentenceErrorBean>?>()

    /** The chosen paragraphs, as built by buildTextList. */
    var paragraphList: List<ParagraphBean> = emptyList()
    var reciteResult: ReciteResultEntity? = null
    var startTime = 0L
    var endTime = 0L

    // spell mode: the hidden words in order, the one to fill now, the words offered for it
    private val blanks = mutableListOf<TextBean>()
    /**
     * Index into blanks of the blank to fill; it equals blanks.size once all are filled, and every
     * lookup then returns null.
     */
    private var blankIndex = 0
    private var choices = mutableListOf<TextBean>()
    /**
     * Set by a wrong pick and cleared when the blank is filled; it turns that blank's mark into 2.
     */
    private var currentWrong = false
    /**
     * Paragraph number to one mark per bean, in the shape of ParagraphResult.words (0 pending, 1
     * right, 2 wrong).
     */
    private val marks = mutableMapOf<Int, MutableList<Int>>()
    /**
     * A set of (paragraph, sentence) pairs, so several wrong picks in one sentence count once.
     */
    private val errorSentences = mutableSetOf<Pair<Int, Int>>()

    fun getClassText(id: Int) {
        loadText { HttpRequestManger.ApiHolder.getApiService().getClassText(id) }
    }

    fun getCustomText(id: Int) {
        loadText { HttpRequestManger.ApiHolder.getApiService().getUserChapter(id) }
    }

    /**
     * Shared by both loaders. A status other than HTTP_SUCCESS shows the server's msg, a failed
     * request shows a fixed message, and only success sets classText.
     */
    private fun loadText(block: suspend () -> ClassTextResponse) {
        request(block, success = { bean ->
            if (HTTP_SUCCESS == bean.status) {
                classText.value = bean.data
                showSuccess()
            } else {
                showError(bean.msg)
            }
        }, error = {
            showError("获取文章内容失败！")
        }, isShowDialog = true)
    }

    /**
     * The paragraphs in selected (all of them when null) as lists of TextBeans; they become
     * paragraphList.
     */
    fun buildTextList(bean: ClassTextBean?, selected: List<Int>?): List<ParagraphBean> {
        val list = mutableListOf<ParagraphBean>()
        bean?.details?.forEachIndexed { index, sentences ->
            val paragraph = index + 1
            // selected holds paragraph numbers, so [1, 3] keeps the first and third paragraphs.
            if (selected != null && paragraph !in selected) return@forEachIndexed
            val words = mutableListOf<TextBean>()
            for (sentence in sentences) {
                for (char in sentence) {
                    // words.size before the add is this character's index, so currentWorld runs 0,
                    // 1, 2... through all sentences of the paragraph without restarting.
                    words.add(TextBean(char.toString(), TextType.TYPE_TEXT, paragraph, words.size))
                }
                // An empty sentence changes nothing here: the last bean is either absent or
                // already ends the previous sentence.
                words.lastOrNull()?.itemType = TextType.TYPE_END
            }
            list.add(ParagraphBean(paragraph, TextType.TYPE_TEXT, words))
        }
        // The returned list is the very list stored, so the UI and later calls share the same
        // beans and their isHide flags.
        paragraphList = list
        return list
    }

    /**
     * "all" when every paragraph is chosen, else the chosen numbers, e.g. "1,3".
     */
    fun getParagraphString(selected: List<Int>): String {
        val total = classText.value?.details?.size ?: 0
        // With three paragraphs, selected [3, 1] gives "1,3" and [1, 2, 3] gives "all".
        return if ((1..total).all { it in selected }) "all" else selected.sorted().joinToString(",")
    }

    /**
     * Counts TYPE_END beans while walking the paragraph. Beans seen while the count equals
     * sentence are kept, the TYPE_END one included, since the count rises after the check. An
     * unknown paragraph or sentence gives an empty list.
     */
    fun getSentenceList(paragraph: Int, sentence: Int, list: List<ParagraphBean>): List<TextBean> {
        val result = mutableListOf<TextBean>()
        var index = 0
        list.firstOrNull { it.currentParagraph == paragraph }?.textList?.forEach { bean ->
            if (index == sentence) result.add(bean)
            if (bean.itemType == TextType.TYPE_END) index++
        }
        return result
    }

    /** The characters of the chosen paragraphs, marks not counted. */
    fun getWordCount(): Int = paragraphList.sumOf { p -> p.textList.count { isWord(it) } }

    /**
     * Blank elements and symbols listed in Config.allSymbal are never counted, hidden or offered
     * as choices.
     */
    private fun isWord(bean: TextBean) = bean.element.isNotBlank() && bean.element !in Config.allSymbal

    /**
     * Hides words of list as the show type says: 1 at random, 2 every other sentence, 3 all but
     * the first character of each sentence, 4 all. Marks are never hidden.
     */
    fun createSpell(list: List<ParagraphBean>, type: Int) {
        list.forEach { paragraph ->
            var sentence = 0
            var firstShown = false
            paragraph.textList.forEach { bean ->
                bean.isHide = isWord(bean) && when (type) {
                    // Each character is hidden on its own, with a chance of one half.
                    ChooseShowTypeDialog.TYPE_RANDOM -> Random.nextBoolean()
                    // The sentence counter restarts in each paragraph, so sentences 1, 3, 5... of
                    // every paragraph are hidden and sentence 0 is shown.
                    ChooseShowTypeDialog.TYPE_INTERVAL -> sentence % 2 == 1
                    // Returns the flag before setting it, so only the first word of a sentence
                    // stays shown. Since && skips this for punctuation, a leading punctuation mark
                    // does not use up that first word.
                    ChooseShowTypeDialog.TYPE_FIRST_CHAR -> firstShown.also { firstShown = true }
                    else -> true
                }
                // TYPE_END advances the sentence count and gives the next sentence its shown first
                // word.
                if (bean.itemType == TextType.TYPE_END) {
                    sentence++
                    firstShown = false
                }
            }
        }
    }

    /**
     * Hides exactly the words saved by the custom show type (CustomTaokong).
     */
    fun setCustomSpell(list: List<TextBean>) {
        paragraphList.forEach { paragraph ->
            paragraph.textList.forEach { bean ->
                bean.isHide = list.any {
                    it.itemType == bean.itemType && it.currentParagraph == bean.currentParagraph && it.currentWorld == bean.currentWorld
                }
            }
        }
    }

    /**
     * Starts spell mode over the hidden words of paragraphList.
     */
    fun initSpell() {
        // Clearing all spell state makes a repeated call start over from the first blank.
        blanks.clear()
        marks.clear()
        errorSentences.clear()
        paragraphList.forEach { paragraph ->
            marks[paragraph.currentParagraph] = MutableList(paragraph.textList.size) { 0 }
            // filterTo appends in paragraph order and then word order, which is the order in which
            // blanks are asked.
            paragraph.textList.filterTo(blanks) { it.isHide }
        }
        blankIndex = 0
        currentWrong = false
        choices = makeChoices()
        updateSpellResult()
    }

    /** The words offered for the current blank. */
    fun getSpellData(): List<TextBean> = choices.toList()

    /**
     * The right word fills the blank (marked wrong if others were tried first) and the next
     * blank's words come back, none after the last; a wrong word counts an error in its sentence
     * and leaves the other words.
     */
    fun selectSpellItem(item: TextBean): List<TextBean>? {
        // After the last blank nothing changes and null is returned.
        val blank = blanks.getOrNull(blankIndex) ?: return null
        if (item.element == blank.element) {
            marks[blank.currentParagraph]?.set(blank.currentWorld, if (currentWrong) 2 else 1)
            blankIndex++
            currentWrong = false
            choices = makeChoices()
        } else {
            currentWrong = true
            // Example: a blank at index 7 of paragraph 2, after one TYPE_END, adds (2, 1).
            errorSentences.add(blank.currentParagraph to sentenceOf(blank))
            // The wrong word leaves the offered list, so after at most three wrong picks only the
            // right word is left.
            choices.remove(item)
        }
        updateSpellResult()
        return choices.toList()
    }

    private fun makeChoices(): MutableList<TextBean> {
        val blank = blanks.getOrNull(blankIndex) ?: return mutableListOf()
        // Others come from every word of paragraphList, not only blanks, one per distinct text and
        // never the answer's text; with fewer distinct words, fewer than three are offered.
        val others = paragraphList.flatMap { it.textList }
            .filter { isWord(it) && it.element != blank.element }
            .distinctBy { it.element }
            .shuffled()
            .take(3)
        // Adding the answer and shuffling again keeps its position random.
        return (others + blank).shuffled().toMutableList()
    }

    private fun sentenceOf(bean: TextBean): Int {
        val words = paragraphList.firstOrNull { it.currentParagraph == bean.currentParagraph }?.textList.orEmpty()
        // take excludes the bean's own index, so its own TYPE_END is not counted: a bean at index
        // 7 after a TYPE_END at index 3 is in sentence 1.
        return words.take(bean.currentWorld).count { it.itemType == TextType.TYPE_END }
    }

    private fun updateSpellResult() {
        // After the last blank the position stays on the last one; with no blanks it is paragraph
        // 0, word 0.
        val blank = blanks.getOrNull(blankIndex) ?: blanks.lastOrNull()
        reciteResult = ReciteResultEntity(
            status = SPELL,
            current_paragraph = blank?.currentParagraph ?: 0,
            current_p_world_index = blank?.currentWorld ?: 0,
            sentence_total = getSentenceTotal(),
            right_total = getSentenceTotal() - getErrorCount(),
            result = marks.map { (paragraph, words) -> ParagraphResult(paragraph, words.toList()) }
        )
    }

    fun getSentenceTotal(): Int = paragraphList.sumOf { p -> p.textList.count { it.itemType == TextType.TYPE_END } }

    /** Sentences with at least one wrong pick. */
    fun getErrorCount(): Int = errorSentences.size

    /**
     * The word to say next: in spell mode the current blank, while reciting the first word not yet
     * recited.
     */
    fun getTips(): TextBean? {
        val result = reciteResult
        if (result?.status == SPELL) return blanks.getOrNull(blankIndex)
        // Otherwise the hint is the first word, in text order, whose mark in the latest result is
        // 0 or missing; punctuation is skipped, and with no result this is the first word.
        return paragraphList.flatMap { it.textList }.firstOrNull { bean ->
            isWord(bean) && (result?.result?.firstOrNull { it.paragraph == bean.currentParagraph }
                ?.words?.getOrNull(bean.currentWorld) ?: 0) == 0
        }
    }

    /**
     * The statistics of this text (the errors of each sentence), for the text list.
     */
    fun loadStatistics(isSys: Int, id: Int) {
        request({
            val json = JsonObject()
            json.addProperty("is_sys", isSys)
            json.addProperty("chapter_id", id)
            // Only error details are asked for, not full details, and the language is sent as 1; a
            // failure posts nothing.
            json.addProperty("details", false)
            json.addProperty("error_details", true)
            json.addProperty("language", 1)
            HttpRequestManger.ApiHolder.getApiService()
                .getReciteResult(json.toString().toRequestBody("application/json;charset=utf-8".toMediaType()))
        }, success = {
            statisticsData.value = it
        })
    }

    /**
     * Ends a session the server stopped ("time out"): the server keeps its record, whose
     * statistics come back for the result.
     */
    fun endTask(isSys: Int, id: Int, taskId: String) {
        // The answer is posted as it comes, with no status check.
        request({ ReciteStatisticsTaskRequest(isSys, id, taskId)() }, success = {
            recordStatisticsData.value = it
        })
    }

    fun getErrorInfo(isSys: Int, id: Int, sentence: Int, paragraph: Int) {
        request({
            // Parameters arrive sentence before paragraph but are passed paragraph before
            // sentence; the last argument is sent as 1.
            HttpRequestManger.ApiHolder.getApiService().getSentenceRecordDetail(isSys, id, paragraph, sentence, 1)
        }, success = {
            errorInfoData.value = it.data
        }, error = {
            showMessage("获取错误详情失败")
        })
    }

    /**
     * Saves a spell-mode recitation (recite_type 2).
     */
    fun uploadRecord(
        id: Int,
        isSys: Int,
        language: Int,
        duration: Int,
        right: Int,
        wrong: Int,
        reciteType: Int,
        reciteTaskId: Int,
        isWhole: Boolean
    ) {
        // Every argument is sent as given. An answer that is not isSuccess shows its msg, and a
        // failed request shows a fixed message.
        request({
            val json = JsonObject()
            json.addProperty("is_sys", isSys)
            json.addProperty("chapter_id", id)
            json.addProperty("duration", duration)
            json.addProperty("language", language)
            json.addProperty("right_amount", right)
            json.addProperty("wrong_amount", wrong)
            json.addProperty("recite_type", reciteType)
            json.addProperty("recite_task_id", reciteTaskId)
            json.addProperty("is_whole", isWhole)
            HttpRequestManger.ApiHolder.getApiService()
                .addReciteRecord(json.toString().toRequestBody("application/json;charset=utf-8".toMediaType()))
        }, success = {
            if (!it.isSuccess()) showMessage(it.msg)
        }, error = {
            showMessage("上传背诵记录失败")
        })
    }

    private companion object {
        /** The status of the result spell mode keeps. */
        const val SPELL = "spell"
    }
}
