/*
 * Loads a student's task list and profile and joins a recitation task, each through the shared
 * request helper, publishing each success into a LiveData field the UI observes. A failed call
 * leaves its field unchanged, and only joining shows a dialog while it runs.
 */
package com.cymezo.recitefree.ui.student.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.JionTaskResponse
import com.cymezo.recitefree.model.bean.StudentTaskListResponse
import com.cymezo.recitefree.model.bean.UserInfoResponse
import com.cymezo.recitefree.network.HttpRequestManger
import com.cymezo.recitefree.util.ScooterUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StudentMainViewmodel : BaseViewModel() {

    //我的任务列表信息
    val taskList = MutableLiveData<StudentTaskListResponse>()

    //用户信息
    val userInfo = MutableLiveData<UserInfoResponse>()

    //加入背诵任务
    val jionTaskResponse = MutableLiveData<JionTaskResponse>()

    /**
     * 我的任务列表
     */
    fun getTaskList(date: String) {
        //没登陆过不要走网络了
        if (ScooterUtil.isNeedLogin()) {
            // Without a login no request is made, so taskList keeps its earlier value.
            return
        }
        request({ HttpRequestManger.ApiHolder.getApiService().getStuTaskList(date) }, {
            taskList.value = it
        }, {
            //失败
        }, isShowDialog = false)
    }

    /**
     * 用户信息
     */
    fun getUserInfo() {
        request({ HttpRequestManger.ApiHolder.getApiService().getUserInfoFree() }, {
            userInfo.value = it
        }, {
            //失败
        }, isShowDialog = false)
    }

    /**
     * 加入背诵任务
     */
    fun jionTask(task_code: String, name: String? = null) {
        request({
            // With a non-empty name, the name is sent first as a JSON body under the key
            // real_name. Its result is discarded, because the block's last expression, the join
            // call, is what reaches jionTaskResponse.
            if (!name.isNullOrEmpty()) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("real_name", name)
                val requestBody: RequestBody = jsonObject.toString()
                    .toRequestBody("application/json;charset=utf-8".toMediaType())//创建requestBody对象
                HttpRequestManger.ApiHolder.getApiService().updateNickName(requestBody)
            }
            // A null or empty name goes straight to this call.
            HttpRequestManger.ApiHolder.getApiService().jionReciteTask(task_code)
        }, {
            jionTaskResponse.value = it
        }, {

        }, isShowDialog = true)
    }

}
