/*
 * Holds one text's recitation statistics, such as counts, duration, sentence details and error
 * details, alongside metadata like author, dynasty and title.
 */
package com.cymezo.recitefree.model.bean

class RecordStatisticsBean {
    val author: String? = null
    val details: List<List<String>>? = null
    val duration: Int = 0
    val dynasty: String? = null
    /**
     * Declared var, unlike most fields, so error details can be replaced after construction.
     */
    var error_details: List<ErrorDetail>? = null
    val id: Int = 0
    val is_sys: Boolean = false
    val main_title: String? = null
    val recite_amount: Int = 0
    val right_amount: Int = 0
    val sentence_total: Int = 0
    val subtitle: String? = null
    val summary: String? = null
    val tag: Int = 0
    val title: String? = null
    val update_time: String? = null
    val wrong_amount: Int = 0

    /**
     * Starts at 1, while need_review starts true and stays mutable.
     */
    val language: Int = 1
    var need_review: Boolean = true
}
