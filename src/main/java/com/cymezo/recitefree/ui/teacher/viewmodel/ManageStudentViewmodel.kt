/*
 * Backs a teacher's student-management screen. Each public method sends one API call through
 * BaseViewModel's request helper and publishes the response to its own MutableLiveData, which
 * screens observe. Failures go to showError and leave the LiveData unchanged. Adding a student to
 * a group, removing one and renaming a group all post a JSON body to the same updateStudentsGroup
 * endpoint. Deleting a group or a student passes the id straight to its own API call.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.StudentsResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ManageStudentViewmodel : BaseViewModel() {

    /**
     * Holds the latest student list; each successful getStudents call replaces the whole value
     * rather than merging into it.
     */
    val studentsResponse = MutableLiveData<StudentsResponse>()

    fun getStudents() {
        request({ HttpRequestManger.ApiHolder.getApiService().getStudents() },
                {
                    studentsResponse.value = it
                }, {
            showError(it.message)
        }, true)
    }


    val deleteStudentInGroup = MutableLiveData<BaseResponse>()
    /** The student whose removal from a group answered last. */
    var deleteStuId = -1

    fun deleteStudentInGroup(group_id: Int, stu_id: Int) {
        request(
                {
                    val jsonObject = JsonObject()
                    jsonObject.apply {
                        addProperty("group_id", group_id)
                        // "-" removes the student, and addStudentInGroup sends the same body with
                        // "+" to the same updateStudentsGroup endpoint, so this key alone decides the
                        // action.
                        addProperty("opt", "-")
                        addProperty("stu_id", stu_id)
                    }
                    // The JSON is turned into a string and sent as a UTF-8 JSON body, and Gson's
                    // JsonObject keeps keys in insertion order, so the body reads group_id, opt,
                    // stu_id.
                    val requestBody =
                            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
                    HttpRequestManger.ApiHolder.getApiService().updateStudentsGroup(requestBody)
                },
                {
                    // Assigned before the LiveData value so an observer running on this response
                    // reads the id of the student it belongs to, not an earlier one.
                    deleteStuId = stu_id
                    deleteStudentInGroup.value = it
                }, {
            showError(it.message)
        }, true
        )

    }

    val addStudentInGroup = MutableLiveData<BaseResponse>()
    /**
     * Mirrors deleteStudentInGroup with opt "+"; for example, group 3 and student 42 send
     * {"group_id":3,"opt":"+","stu_id":42}. No id is recorded here, so observers get only the
     * response.
     */
    fun addStudentInGroup(group_id: Int, stu_id: Int) {
        request(
                {
                    val jsonObject = JsonObject()
                    jsonObject.apply {
                        addProperty("group_id", group_id)
                        addProperty("opt", "+")
                        addProperty("stu_id", stu_id)
                    }
                    val requestBody =
                            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
                    HttpRequestManger.ApiHolder.getApiService().updateStudentsGroup(requestBody)
                },
                {
                    addStudentInGroup.value = it
                }, {
            showError(it.message)
        }, true
        )

    }

    val updateGroupName = MutableLiveData<BaseResponse>()
    fun updateGroupName(group_id: Int, name: String) {
        request(
                {
                    // Same endpoint as the membership calls, but this body carries name and no opt
                    // or stu_id key.
                    val jsonObject = JsonObject()
                    jsonObject.apply {
                        addProperty("group_id", group_id)
                        addProperty("name", name)
                    }
                    val requestBody =
                            jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
                    HttpRequestManger.ApiHolder.getApiService().updateStudentsGroup(requestBody)
                },
                {
                    updateGroupName.value = it
                }, {
            showError(it.message)
        }, true
        )
    }

    val deleteGroup = MutableLiveData<BaseResponse>()
    fun deleteGroup(group_id: Int) {
        request(
                {

                    // Only the id is passed, with no JSON body, unlike the three
                    // updateStudentsGroup calls.
                    HttpRequestManger.ApiHolder.getApiService().deleteGroup(group_id)
                },
                {
                    deleteGroup.value = it
                }, {
            showError(it.message)
        }, true
        )
    }

    val deleteStudent = MutableLiveData<BaseResponse>()
    fun deleteStudent(stu_id: Int) {
        request(
                {

                    HttpRequestManger.ApiHolder.getApiService().deleteStudent(stu_id)
                },
                {
                    deleteStudent.value = it
                }, {
            showError(it.message)
        }, true
        )
    }
}
