/*
 * Fetches an English text into classDetailData and parses its details into paragraphList and
 * sentenceMap with getParagraphList. Words are hidden with updateTextList or setCustomSentences,
 * both routed through setHidden, so isHide and hiddenList always agree. Spell mode starts with
 * initSpell, which seeds reciteResult with status "spell" and a 0 mark for every bean;
 * chooseSpellWord then moves spellIndex along hiddenList and writes each mark into a fresh copy of
 * reciteResult. isWord reads classDetailData and currentRole, so the text must be loaded, the role
 * set and getParagraphList called before hiding, spelling or counting.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.model.bean.EnTextInfo
import com.cymezo.recitefree.model.bean.EnglishClassDetailResponse
import com.cymezo.recitefree.model.bean.ParagraphBean
import com.cymezo.recitefree.model.bean.ParagraphResult
import com.cymezo.recitefree.model.bean.ReciteResultEntity
import com.cymezo.recitefree.model.bean.RecitePermissionResponse
import com.cymezo.recitefree.model.bean.ReciteStatisticsResponse
import com.cymezo.recitefree.model.bean.RoleEntity
import com.cymezo.recitefree.model.bean.SentenceErrorBean
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.model.bean.TextType
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.ui.recite.dialog.ChooseShowTypeDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.random.Random

/**
 * 英语背诵：课文、角色、段落、填字与背诵记录
 *
 * Words are numbered as the recite server numbers them: paragraphs (for role texts, lines) from 0,
 * and within a paragraph every space-separated word, its punctuation attached. The last word of a
 * sentence is TYPE_END, a role text's role words TYPE_ROLE. Hidden words (show types, custom
 * blanks) carry isHide.
 */
class ReciteEnglishViewModel : BaseViewModel() {

    val classDetailData = MutableLiveData<EnglishClassDetailResponse?>()
    val reciteStatisticsData = MutableLiveData<ReciteStatisticsResponse>()
    val recordStatisticsData = MutableLiveData<ReciteStatisticsResponse>()
    val sentenceErrorData = MutableLiveData<List<SentenceErrorBean>?>()

    /**
     * The chosen paragraphs (role texts: every line) as the text list shows them.
     */
    var paragraphList: List<ParagraphBean> = emptyList()

    /**
     * The words of each paragraph of paragraphList, sentence by sentence.
     */
    private val sentenceMap = HashMap<Int, List<List<TextBean>>>()

    /**
     * Read by getTip; in spell mode this class replaces it with a copy on each change instead of
     * changing it in place.
     */
    var reciteResult: ReciteResultEntity? = null

    /**
     * "all", or the role chosen in a role text; it goes into the text info and the socket URL.
     */
    var currentRole: String = "all"

    var spellStartTime = 0L
    var spellEndTime = 0L

    /**
     * The hidden words (show types and custom blanks); spell mode asks for them in text order.
     */
    private var hiddenList: List<TextBean> = emptyList()
    /**
     * Position in hiddenList of the blank to fill; it reaches hiddenList.size once all are filled.
     */
    private var spellIndex = 0
    /**
     * Keys are "paragraph/sentence", one per sentence with a wrong pick however many were made.
     */
    private val spellErrorSentences = HashSet<String>()
    /**
     * Set by a wrong pick and cleared when the blank is filled; it turns that blank's mark into 2.
     */
    private var currentWrong = false

    fun getClassDetail(id: Int) {
        // Only an isSuccess answer reaches classDetailData, otherwise msg is shown;
        // getCustomClassDetail does the same for a user chapter.
        request({ EnglishClassTextRequest(id)() }, success = {
            if (it.isSuccess()) classDetailData.value = it else showMessage(it.msg)
        }, error = { showError(it.message) }, isShowDialog = true)
    }

    fun getCustomClassDetail(id: Int) {
        request({ fetchUserChapter(id) }, success = {
            if (it.isSuccess()) classDetailData.value = it else showMessage(it.msg)
        }, error = { showError(it.message) }, isShowDialog = true)
    }

    fun getReciteStatistics(isSys: Int, id: Int) {
        request({ ReciteStatisticsRequest(isSys, id)() }, success = {
            if (it.isSuccess()) reciteStatisticsData.value = it
        }, error = { ReciteStatisticsErrorHandler(it) })
    }

    /**
     * Ends a recitation that timed out: the server has kept its record, whose counts are fetched
     * for the result.
     */
    fun endReciteTask(isSys: Int, id: Int, taskId: String) {
        request({ ReciteStatisticsTaskRequest(isSys, id, taskId)() }, success = {
            if (it.isSuccess()) recordStatisticsData.value = it
        }, error = { ReciteStatisticsErrorHandler(it) })
    }

    fun getSentenceErrorDetail(isSys: Int, id: Int, paragraph: Int, sentence: Int) {
        request({ SentenceReciteResultRequest(isSys, id, paragraph, sentence)() }, success = {
            if (it.isSuccess()) sentenceErrorData.value = it.data else showMessage(it.msg)
        }, error = { showMessage(it.message) })
    }

    fun uploadReciteRecord(id: Int, isSys: Int, language: Int, duration: Int, right: Int, wrong: Int, type: Int) {
        request({ AddReciteRecordRequest(isSys, id, duration, language, right, wrong, type)() },
            success = { SaveReciteRecordResultHandler(it) },
            error = { SaveReciteRecordErrorHandler(it) })
    }

    /**
     * The body is built by hand and role is sent as given, such as currentRole. No request wrapper
     * is used, so network and parse errors propagate to the caller, as they do in checkPermission.
     */
    suspend fun getTextInfo(id: Int, isSys: Int, paragraph: String, role: String): EnTextInfo {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chapter_id", id)
        jsonObject.addProperty("is_sys", isSys)
        jsonObject.addProperty("paragraph", paragraph)
        jsonObject.addProperty("role", role)
        val requestBody = jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        return HttpRequestManger.ApiHolder.getApiService().getEnTextInfo(requestBody)
    }

    suspend fun checkPermission(id: Int, isSys: Int, language: Int): RecitePermissionResponse {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chapter_id", id)
        jsonObject.addProperty("is_sys", isSys)
        jsonObject.addProperty("language", language)
        val requestBody = jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        return HttpRequestManger.ApiHolder.getApiService().getRecitePermission(requestBody)
    }

    /**
     * Role texts (tag 1): details are lines "Role: words"; other texts: paragraphs of sentences.
     */
    private fun parseDetails(resp: EnglishClassDetailResponse?): List<List<String>> {
        // Whatever type details has, it is written to JSON with Gson and read back in the shape
        // the tag calls for.
        val details = resp?.data?.details ?: return emptyList()
        val json = Gson().toJson(details)
        return if (resp.data.tag == 1) {
            // Each role line becomes a one-sentence paragraph, so both shapes are
            // List<List<String>> from here on.
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
                .map { listOf(it) }
        } else {
            Gson().fromJson(json, StringListListTypeToken().type)
        }
    }

    /**
     * Builds paragraphList from the chosen paragraphs (null: all of them).
     */
    fun getParagraphList(resp: EnglishClassDetailResponse?, selected: List<Int>? = null): List<ParagraphBean> {
        val details = parseDetails(resp)
        val isRole = resp?.data?.tag == 1
        sentenceMap.clear()
        val list = ArrayList<ParagraphBean>()
        details.forEachIndexed { paragraph, sentences ->
            if (selected != null && !selected.contains(paragraph)) return@forEachIndexed
            var world = 0
            // A role text's line starts with its role, "Mr Green:": those words are TYPE_ROLE.
            val roleWords = if (isRole) roleOf(sentences.first()).split(" ").count { it.isNotEmpty() } else 0
            val sentenceWords = sentences.map { sentence ->
                val words = sentence.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                words.mapIndexed { index, word ->
                    val type = when {
                        world < roleWords -> TextType.TYPE_ROLE
                        index == words.size - 1 -> TextType.TYPE_END
                        else -> TextType.TYPE_TEXT
                    }
                    // currentWorld takes the value before the increment, and world is not reset
                    // per sentence, so words number 0, 1, 2... across the whole paragraph.
                    TextBean(word, type, paragraph, world++)
                }
            }
            sentenceMap[paragraph] = sentenceWords
            list.add(
                ParagraphBean(paragraph, if (isRole) TextType.TYPE_ROLE else TextType.TYPE_TEXT, sentenceWords.flatten())
            )
        }
        paragraphList = list
        // hiddenList pointed at beans from the previous build, so it is reset.
        hiddenList = emptyList()
        return list
    }

    /**
     * "all" when every paragraph is chosen, else their indexes, e.g. "0,2".
     */
    fun getParagraphParam(selected: List<Int>): String {
        val total = parseDetails(classDetailData.value).size
        // Only counts are compared: with four paragraphs, [2, 0] gives "0,2" and any four indexes
        // give "all".
        return if (selected.size >= total) "all" else selected.sorted().joinToString(",")
    }

    /**
     * The roles of a role text in order of appearance; position 0 stands for all roles.
     */
    fun getRoleList(resp: EnglishClassDetailResponse?): List<RoleEntity> {
        val roles = ArrayList<RoleEntity>()
        roles.add(RoleEntity("全部角色"))
        parseDetails(resp).forEach { line ->
            val role = roleOf(line.first())
            if (role.isNotEmpty() && roles.none { it.role == role }) {
                roles.add(RoleEntity(role))
            }
        }
        return roles
    }

    /**
     * The words of one sentence, for its error list.
     */
    fun getNextSentences(sentence: Int, paragraph: Int): List<TextBean> {
        // sentence counts from 0 within the paragraph; an unknown paragraph or sentence gives an
        // empty list.
        return sentenceMap[paragraph]?.getOrNull(sentence) ?: emptyList()
    }

    fun getWordCount(): Int {
        return paragraphList.sumOf { paragraph ->
            paragraph.textList.count { it.element.trim() !in Config.allSymbal && it.itemType != TextType.TYPE_ROLE }
        }
    }

    /**
     * All words of paragraphList, in text order.
     */
    fun getCurrentTextList(): List<TextBean> {
        return paragraphList.flatMap { it.textList }
    }

    /**
     * Hides words by show type: 1 some words at random, 2 every other sentence, 3 all but the first
     * word of each sentence, 4 all words.
     */
    fun updateTextList(list: List<TextBean>, type: Int) {
        // Only hideable words, so symbols, role labels and, in a role text, lines of other roles
        // are never hidden.
        val words = list.filter { isWord(it) }
        // flatMap numbers sentences across all chosen paragraphs, so interval hiding alternates
        // through paragraph boundaries instead of restarting.
        val sentences = paragraphList.flatMap { sentenceMap[it.currentParagraph] ?: emptyList() }
        setHidden(when (type) {
            // Each word is hidden on its own, with a chance of one in three.
            ChooseShowTypeDialog.TYPE_RANDOM -> words.filter { Random.nextInt(3) == 0 }
            ChooseShowTypeDialog.TYPE_INTERVAL -> sentences.filterIndexed { index, _ -> index % 2 == 1 }.flatten().filter { words.contains(it) }
            // Per sentence, the hideable words minus the first, so a role label or symbol at the
            // start does not use up the shown word.
            ChooseShowTypeDialog.TYPE_FIRST_CHAR -> sentences.flatMap { sentence -> sentence.filter { words.contains(it) }.drop(1) }
            ChooseShowTypeDialog.TYPE_NO_NEED -> words
            else -> emptyList()
        })
    }

    /**
     * Hides the words chosen as custom blanks (kept by CustomTaokong).
     */
    fun setCustomSentences(list: List<TextBean>) {
        // Matched against the current beans by itemType, paragraph and index, so saved words must
        // use the same 0-based numbering.
        setHidden(getCurrentTextList().filter { textBean ->
            list.any {
                it.itemType == textBean.itemType && it.currentParagraph == textBean.currentParagraph &&
                        it.currentWorld == textBean.currentWorld
            }
        })
    }

    private fun setHidden(list: List<TextBean>) {
        // Clearing every bean first makes the new list replace earlier hiding; all hiding goes
        // through here, keeping isHide and hiddenList in step.
        getCurrentTextList().forEach { it.isHide = false }
        list.forEach { it.isHide = true }
        hiddenList = list
    }

    private fun roleOf(line: String) = line.substringBefore(":", "").trim()

    /**
     * A word that can be hidden: no punctuation, no role label, and in a line of the chosen role.
     */
    private fun isWord(textBean: TextBean): Boolean {
        if (textBean.element.trim() in Config.allSymbal || textBean.itemType == TextType.TYPE_ROLE) return false
        if (currentRole == "all" || classDetailData.value?.data?.tag != 1) return true
        // A role line is its first sentence, rebuilt with spaces to read its role.
        val line = sentenceMap[textBean.currentParagraph]?.firstOrNull()?.joinToString(" ") { it.element } ?: ""
        return roleOf(line) == currentRole
    }

    /**
     * Spell mode: every hidden word (all words when none are hidden) is a blank to fill in order.
     */
    fun initSpell() {
        // With nothing hidden, every hideable word becomes a blank and is hidden too, so the text
        // shows them as gaps.
        if (hiddenList.isEmpty()) {
            setHidden(getCurrentTextList().filter { isWord(it) })
        }
        spellIndex = 0
        currentWrong = false
        spellErrorSentences.clear()
        // Each paragraph gets a 0 for every bean, role words and symbols included, so indexes
        // match currentWorld.
        reciteResult = ReciteResultEntity(
            status = "spell",
            current_paragraph = hiddenList.firstOrNull()?.currentParagraph ?: 0,
            current_p_world_index = hiddenList.firstOrNull()?.currentWorld ?: 0,
            sentence_total = getSpellSentenceTotal(),
            result = paragraphList.map { ParagraphResult(it.currentParagraph, List(it.textList.size) { 0 }) }
        )
    }

    /**
     * The choices for the current blank: its word and up to three other hidden words, shuffled.
     */
    fun getSpellWords(): List<TextBean> {
        val current = hiddenList.getOrNull(spellIndex) ?: return emptyList()
        // Wrong choices come only from hiddenList and are compared by spellWord, so "Hello," and
        // "hello" count as one word; with few distinct hidden words, fewer than three others are
        // offered.
        val others = hiddenList.filter { spellWord(it) != spellWord(current) }
            .distinctBy { spellWord(it) }.shuffled().take(3)
        return (others + current).shuffled()
    }

    /**
     * Checks a choice: a right one marks the blank right (wrong if a choice failed before) and moves
     * on; a wrong one counts its sentence as wrong. Returns the next choices, empty at the end.
     */
    fun chooseSpellWord(textBean: TextBean): List<TextBean>? {
        val current = hiddenList.getOrNull(spellIndex) ?: return null
        if (spellWord(textBean) != spellWord(current)) {
            currentWrong = true
            spellErrorSentences.add(sentenceKeyOf(current))
            // A wrong pick neither advances nor removes the word; a fresh random set comes back
            // and may offer the same wrong word again.
            return getSpellWords()
        }
        markWord(current, if (currentWrong) 2 else 1)
        currentWrong = false
        spellIndex++
        val next = hiddenList.getOrNull(spellIndex)
        // After the last blank the position stays on it, and getSpellWords returns an empty list,
        // which marks the end.
        reciteResult = reciteResult?.copy(
            current_paragraph = next?.currentParagraph ?: current.currentParagraph,
            current_p_world_index = next?.currentWorld ?: current.currentWorld
        )
        return getSpellWords()
    }

    private fun markWord(textBean: TextBean, state: Int) {
        // Copies only the paragraph holding the word, with the new state at its currentWorld;
        // other paragraphs are reused as they are.
        reciteResult = reciteResult?.copy(result = reciteResult!!.result.map { paragraph ->
            if (paragraph.paragraph != textBean.currentParagraph) paragraph
            else paragraph.copy(words = paragraph.words.toMutableList().also { it[textBean.currentWorld] = state })
        })
    }

    private fun spellWord(textBean: TextBean) =
        textBean.element.trim().trim { !it.isLetterOrDigit() }.lowercase()

    private fun sentenceKeyOf(textBean: TextBean): String {
        // Compares by identity (===), so the bean must be an object held in sentenceMap; paragraph
        // 2, sentence 0 gives the key "2/0".
        val sentence = sentenceMap[textBean.currentParagraph]?.indexOfFirst { sentence -> sentence.any { it === textBean } }
        return "${textBean.currentParagraph}/$sentence"
    }

    /**
     * The word to show as a hint: the current blank in spell mode, else the next word to recite.
     */
    fun getTip(): TextBean? {
        if (reciteResult?.status == "spell") {
            return hiddenList.getOrNull(spellIndex)
        }
        // Outside spell mode the hint is the bean at the result's current position; with no
        // result, it is the first bean of the first paragraph.
        val paragraph = reciteResult?.current_paragraph ?: paragraphList.firstOrNull()?.currentParagraph
        val world = reciteResult?.current_p_world_index ?: 0
        return paragraphList.firstOrNull { it.currentParagraph == paragraph }?.textList?.getOrNull(world)
    }

    /**
     * The sentences of the chosen paragraphs.
     */
    fun getSpellSentenceTotal(): Int {
        return paragraphList.sumOf { sentenceMap[it.currentParagraph]?.size ?: 0 }
    }

    fun getSpellErrorTotal(): Int {
        return spellErrorSentences.size
    }
}
