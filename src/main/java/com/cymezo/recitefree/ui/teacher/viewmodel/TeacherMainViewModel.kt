/*
 * Lets a teacher screen load its task list and user info and delete tasks, publishing each result
 * through LiveData. Each action passes the base request helper an API call, a success callback
 * that sets the matching LiveData, and an error callback. The task list skips the request when
 * login is needed.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.TeacherTaskListResponse
import com.cymezo.recitefree.model.bean.UserInfoResponse
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.ScooterUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class TeacherMainViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoResponse>()
    val taskList = MutableLiveData<TeacherTaskListResponse>()
    val deleteTaskResponse = MutableLiveData<BaseResponse>()
    /** The task whose delete answered last, so the row removed is that task's. */
    var deleteTaskId = -1

    /**
     * 删除作业
     */
    fun deleteTask(taskId: Int) {
        // On success deleteTaskId is set before deleteTaskResponse, so an observer woken by the
        // response already reads the id of the task that was deleted.
        request(block = {
            val jsonObject = JsonObject().apply {
                // For taskId 7 the body sent is {"task_id":7}, with a UTF-8 JSON media type.
                addProperty("task_id", taskId)
            }
            val json = jsonObject.toString()
            val body = json.toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().deleteTask(body)
        }, success = {
            deleteTaskId = taskId
            deleteTaskResponse.value = it
        }, error = {
            showError(it.message)
        }, isShowDialog = true)
    }

    fun getTaskList(page: Int) {
        // When login is needed no request is sent and an empty list is posted, so the refresh
        // ends and the list empties.
        if (ScooterUtil.isNeedLogin()) {
            taskList.value = TeacherTaskListResponse()
            return
        }
        request(block = {
            HttpRequestManger.ApiHolder.getApiService().getTeacherTaskList(5, page)
        },
            success = {
                taskList.value = it
            },
            error = {
                showError(it.message)
            }, false
        )
    }

    /**
     * Its error callback is empty, so a failure leaves userInfo unchanged and shows no message.
     */
    fun getUserInfo() {
        request(block = {
            HttpRequestManger.ApiHolder.getApiService().getUserInfoFree()
        }, success = {
            userInfo.value = it
        }, error = {
        }, false)
    }
}
