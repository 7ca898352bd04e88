/*
 * Describes one text with its content, audio and progress, and is Serializable so it can be passed
 * as a whole. Its data fields are read-only values, and only the selection flag changes, through
 * setSelected.
 */
package com.cymezo.recitefree.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ClassTextBean: Serializable {
    val align_center = false
    val audio: Audio? = null// 音频相关信息
    val author: String? = null // 作者
    val details: List<List<String>>? = null
    val dynasty: String? = null // 朝代
    val has_completed = false
    /**
     * Gson fills this from either a first_id or an id key, so both payload shapes land in the same
     * field.
     */
    @SerializedName(value = "first_id", alternate = ["id"])
    val id = 0
    val language = 0
    val tag = 0
    val main_title: String? = null // 每个片段的大标题
    val subtitle: String? = null // 每个片段的小标题
    val recite_amount = 0
    val source_from: String? = null
    val title: String? = null // 具体片段的名字（xx部分）
    val summary: String? = null // 具体片段的概述
    val is_sys = false
    private var isSelected = false // 是否选中

    fun isSelected() = isSelected
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

}
