/*
 * Declares a student's task and the list answer carrying them; has_recited and recited_count
 * default to false and 0.
 */
package com.cymezo.recitefree.model.bean

/**
 * deadline is in epoch seconds.
 */
data class StudentTask(
    val id: Int = 0,
    val chapter_id: Int = 0,
    val title: String? = null,
    val deadline: Long = 0,
    val recited_count: Int = 0,
    val has_recited: Boolean = false
)

data class StudentTaskListResponse(val task_list: List<StudentTask> = emptyList()) : BaseResponse()
