package com.cymezo.recitefree.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ClassTextBean: Serializable {
    private var align_center = false
    private var audio: Audio? = null// 音频相关信息
    private var author: String? = null // 作者
    private var details: List<List<String>>? = null
    private var dynasty: String? = null // 朝代
    private var has_completed = false
    /**
     * Gson fills id from either first_id or id. If both keys are present, whichever appears later
     * in the JSON wins.
     */
    @SerializedName(value = "first_id", alternate = ["id"])
    private var id = 0
    private var language = 0
    private var tag = 0
    private var main_title: String? = null // 每个片段的大标题
    private var subtitle: String? = null // 每个片段的小标题
    private var recite_amount = 0
    private var source_from: String? = null
    private var title: String? = null // 具体片段的名字（xx部分）
    private var summary: String? = null // 具体片段的概述
    private var is_sys = false
    /**
     * Selection state for the UI. It is the only field here with a setter.
     */
    private var isSelected = false // 是否选中

    fun getAlign_center() = align_center
    fun getAudio() = audio
    fun getAuthor() = author
    fun getDetails() = details
    fun getDynasty() = dynasty
    fun getHas_completed() = has_completed
    fun getId() = id
    fun getLanguage() = language
    fun getMain_title() = main_title
    fun getRecite_amount() = recite_amount
    fun getSource_from() = source_from
    fun getSubtitle() = subtitle
    fun getSummary() = summary
    fun getTag() = tag
    fun getTitle() = title
    fun is_sys() = is_sys
    fun isSelected() = isSelected
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

}
