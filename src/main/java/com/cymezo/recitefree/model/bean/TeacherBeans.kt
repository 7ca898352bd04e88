/*
 * Declares what a teacher sends and gets about tasks: the task list with per-task counts, the
 * publish request, per-student results, and the roster of students and groups, which name each
 * other by id.
 */
package com.cymezo.recitefree.model.bean

import java.io.Serializable

/**
 * deadline is in epoch seconds.
 */
data class TeacherTask(
    val id: Int = 0,
    val title: String = "",
    val task_code: String = "",
    val deadline: Long = 0,
    val result: Result = Result()
) : Serializable {

    /**
     * Serializable like its owner, since Java serialization of a TeacherTask also writes this
     * nested Result.
     */
    data class Result(
        val stu_count: Int = 0,
        val recited_count: Int = 0,
        val no_err_stu_count: Int = 0,
        val one_err_stu_count: Int = 0,
        val two_err_stu_count: Int = 0
    ) : Serializable
}

data class TeacherTaskListResponse(val tasks: List<TeacherTask> = emptyList()) : BaseResponse()

/**
 * deadline is in epoch seconds, with a fraction.
 */
class PublishTaskRequest {
    /**
     * A millisecond time divided by 1000.0 fits here: 1500 ms becomes 1.5.
     */
    var deadline: Double = 0.0
    var auto_group: Boolean = false
    /**
     * Both lists are fixed references that start empty; callers fill them with add.
     */
    val chapter_arr: MutableList<TaskChapter> = mutableListOf()
    val stu_arr: MutableList<Int> = mutableListOf()
}

class TaskChapter {
    var chapter_id: Int = 0
    var title: String? = null
    var language: Int = 0
}

class PublishTaskResponse : BaseResponse()

data class TaskDetailResponse(val result: List<ResultDetail> = emptyList()) : BaseResponse()

/**
 * One student's result for a task.
 */
data class ResultDetail(
    val real_name: String? = null,
    val is_whole: Boolean = false,
    val wrong_count: Int = 0
)

/**
 * students and groups are mutable lists, so they can be changed in place after parsing.
 */
data class StudentsResponse(
    val students: MutableList<Student> = mutableListOf(),
    val groups: MutableList<Group> = mutableListOf()
) : BaseResponse()

/**
 * group_list holds the ids of the teacher's groups the student is in.
 */
data class Student(
    val id: Int = 0,
    val real_name: String = "",
    val group_list: List<Int> = emptyList()
) : Serializable

/**
 * stu_set holds the ids of the students in the group.
 */
data class Group(
    val id: Int = 0,
    var name: String = "",
    val stu_set: List<Int> = emptyList()
) : Serializable

/**
 * count is the total number of matches, not the size of this page.
 */
data class SearchResponse(
    val count: Int = 0,
    val results: List<SearchResult> = emptyList()
) : BaseResponse() {

    data class SearchResult(val classText: ClassTextBean? = null)
}

/**
 * Carries only status and msg.
 */
class ClassTextListResponse : BaseResponse()
