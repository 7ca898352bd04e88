/*
 * Declares the data of the recite screens: server answers built on BaseResponse, the websocket
 * frames in both directions, and the per-word items that the recite adapters lay out. Most fields
 * have defaults, so an absent number reads as 0 and an absent list as empty. TextBean and
 * ParagraphBean implement MultiItemEntity, whose itemType lets one adapter pick a layout per item.
 */
package com.cymezo.recitefree.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * data stays null when the answer has no text, so readers must check it.
 */
data class ClassTextResponse(val data: ClassTextBean? = null) : BaseResponse()

/**
 * The audio of a chapter (ClassTextBean.audio); nothing reads it.
 */
class Audio : Serializable

/**
 * audio_arr holds one clip URL per paragraph. Status 201 means the audio is still being made: ask
 * again with task_id.
 */
data class TextBookAudioResponse(
    val audio_arr: List<String> = emptyList(),
    val title_and_author_url: String? = null,
    val task_id: String = ""
) : BaseResponse()

data class ReciteStatisticsResponse(val record: RecordStatisticsBean? = null) : BaseResponse()

/**
 * How often one sentence was recited wrong (RecordStatisticsBean.error_details).
 */
data class ErrorDetail(
    val paragraph: Int = 0,
    val sentence: Int = 0,
    val wrong_times: Int = 0
)

/**
 * Each entry's word_index follows the half-open rule: [[2, 4], [7, 8]] marks words 2, 3 and 7.
 */
data class SentenceErrorListResponse(val data: List<SentenceErrorBean> = emptyList()) : BaseResponse()

/**
 * One past recitation of a sentence: each pair [start, end) marks wrong words by their index in
 * the sentence, punctuation included.
 */
data class SentenceErrorBean(val word_index: List<List<Int>> = emptyList())

data class ReciteResultCacheResponse(val data: ReciteCache? = null) : BaseResponse()

/**
 * The last recitation of a chapter, kept on the server.
 */
class ReciteCache {
    /**
     * The paragraphs chosen for that recitation; null when none were stored.
     */
    var selectedParagraphList: List<Int>? = null
    var reciteResult: ReciteResultEntity? = null
    var tipTimes: Int = 0
}

/**
 * A snapshot of a recitation sent by the recite websocket. status is "client end" or "end" when it
 * is over, "time out" when the server stopped waiting (resume with task_id), anything else while
 * reciting.
 */
data class ReciteResultEntity(
    val status: String? = null,
    val task_id: String? = null,
    val record_id: String? = null,
    val current_paragraph: Int = 0,
    val current_p_world_index: Int = 0,
    var sentence_total: Int = 0,
    var right_total: Int = 0,
    val tip_times: Int = 0,
    val result: List<ParagraphResult> = emptyList()
)

/**
 * The marks of one paragraph's words: 0 pending, 1 right, 2 wrong, 3 hinted.
 */
data class ParagraphResult(
    val paragraph: Int = 0,
    val words: List<Int> = emptyList()
)

/**
 * A frame sent to the recite websocket. status: 1 recognised text, 2 end, 0 tip, 3 pause.
 */
class SendReciteWebsocketEntity {
    var status: Int = 0
    var algo_res: String? = null
    /**
     * The client's clock at send time; 0 until set.
     */
    var client_send_time: Long = 0
}

data class ShareIdResponse(val record_id: String = "") : BaseResponse()

data class RecordInfoResponse(
    val record_img: String? = null,
    val record_audio: String? = null
) : BaseResponse()

/**
 * data defaults to an empty EnglishClassBean, so it is never null, while chapters_id may be.
 */
data class EnglishClassDetailResponse(
    val data: EnglishClassBean = EnglishClassBean(),
    val chapters_id: List<Int>? = null
) : BaseResponse()

/**
 * tag 1: a role text, details is a list of lines; tag 2: details is a list of paragraphs of
 * sentences.
 */
data class EnglishClassBean(
    val tag: Int = 0,
    val details: List<Any> = emptyList(),
    val title: String? = null,
    val subtitle: String? = null,
    val main_title: String? = null,
    val source_from: String? = null
)

data class EnTextInfo(val text_json: String = "") : BaseResponse()

/**
 * has_permission defaults to false, so an answer without it reads as no permission.
 */
data class RecitePermissionResponse(val has_permission: Boolean = false) : BaseResponse()

/**
 * One word (or mark) of a text: currentWorld is its index in paragraph currentParagraph.
 */
data class TextBean(
    var element: String = "",
    override var itemType: Int = TextType.TYPE_TEXT,
    var currentParagraph: Int = 0,
    var currentWorld: Int = 0
) : MultiItemEntity {
    /** Hidden as a blank by the chosen show type. */
    var isHide: Boolean = false
}

/**
 * textList compares item by item through TextBean's equals, which leaves out isHide because that
 * property sits outside the constructor; two words that differ only in isHide are equal.
 */
data class ParagraphBean(
    var currentParagraph: Int = 0,
    override var itemType: Int = TextType.TYPE_TEXT,
    var textList: List<TextBean> = emptyList()
) : MultiItemEntity

/**
 * isSelected is mutable, so a selection can be toggled on the same object; text is fixed.
 */
data class ChooseParagraphBean(val text: String, var isSelected: Boolean = false)

data class RoleEntity(val role: String)

/**
 * The reading settings of the recite screens.
 */
class SettingEntity {
    /**
     * A colour string with an alpha part, in #AARRGGBB form.
     */
    var textBg: String = "#FFF5F7FA"
    var textSize: Float = 18f
    var audioSpeed: Float = 1.0f
    var isShowPlayRecordTips: Boolean = true
    var isPlayTitleAndAuthor: Boolean = false
}

class Detail
