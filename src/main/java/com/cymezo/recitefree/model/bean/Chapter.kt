/*
 * Holds one segment of a text as a list row. It implements MultiItemEntity so a multi-type adapter
 * can choose a layout from itemType, while phase carries an extra type marker. The two-argument
 * constructor sets only those two fields, giving a row whose content fields keep their defaults.
 * The content fields are private vars with read-only getters, so the class's own API has no way to
 * change them.
 */
package com.cymezo.recitefree.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class Chapter : MultiItemEntity {

    val author = ""
    val dynasty = ""
    private var align_center = false
    private var duration = 0 // 该片段的朗读时长
    private var has_completed = false // 该片段是否已完成学习
    private var has_reviewed = false // 该片段是否已回顾
    private var id = 0 // 片段 ID
    private var language = 0
    private var main_title: String? = null // 每个片段的大标题
    private var subtitle: String? = null // 每个片段的小标题
    private var recite_amount = 0
    private var sentence_total = 0// 全篇总小句数
    private var title: String? = null // 具体片段的名字（xx部分）
    private var summary: String? = null // 具体片段的概述
    private var right_amount = 0
    private var wrong_amount = 0
    private var update_time = 0.0
    private var is_sys = false

    private var tag = 0


    // 用于判断类型
    var phase = ""
    /**
     * Overrides the interface's type code. It stays 0 unless the two-argument constructor supplies
     * another value.
     */
    override var itemType = 0

    constructor()

    constructor(phase: String, itemType: Int) {
        this.phase = phase
        this.itemType = itemType
    }

    fun getAlign_center() = align_center
    fun getDuration() = duration
    fun getHas_completed() = has_completed
    fun getHas_reviewed() = has_reviewed
    fun getId() = id
    fun getLanguage() = language
    fun getMain_title() = main_title
    fun getRecite_amount() = recite_amount
    fun getRight_amount() = right_amount
    fun getSentence_total() = sentence_total
    fun getSubtitle() = subtitle
    fun getSummary() = summary
    fun getTag() = tag
    fun getTitle() = title
    fun getUpdate_time() = update_time
    fun getWrong_amount() = wrong_amount
    fun is_sys() = is_sys
}
