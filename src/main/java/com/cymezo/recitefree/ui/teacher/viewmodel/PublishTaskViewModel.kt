/*
 * Builds a JSON publish request from the chosen chapters, optional student ids, deadline and
 * auto-group flag, and sends it through the API service's publishTask call inside the base request
 * helper. The server reply is posted to publishResponse for observers, and a failure's message
 * goes to showError.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.model.bean.PublishTaskRequest
import com.cymezo.recitefree.model.bean.TaskChapter
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PublishTaskViewModel : BaseViewModel() {

    val publishResponse = MutableLiveData<BaseResponse>()

    fun publishTask(stuList: List<Int>?,
                    chapterList: List<TaskChapter>,
                    deadline: Double = 0.0,
                    auto_group: Boolean = false) {
        request({
            val data = PublishTaskRequest()
            data.deadline = deadline
            data.auto_group = auto_group
            data.chapter_arr.addAll(chapterList)
            // Student ids are added only when the list is non-null and non-empty; otherwise
            // stu_arr stays as PublishTaskRequest builds it.
            if(stuList!=null&&stuList.size>0){
                data.stu_arr.addAll(stuList)
            }
            val jsonStr = Gson().toJson(data)
            // The body is sent with a JSON media type and UTF-8 charset.
            val body = jsonStr.toRequestBody("application/json;charset=utf-8".toMediaType())
            HttpRequestManger.ApiHolder.getApiService().publishTask(body)
        }, {
            publishResponse.postValue(it)
        }, { e ->
            showError(e.message)
        }, true)
    }
}
