/*
 * Fetches one task's detail by id through the API service inside the base request helper, posts
 * the reply to taskDetailResponse for observers, and sends any failure's message to showError.
 */
package com.cymezo.recitefree.ui.teacher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.TaskDetailResponse
import com.cymezo.recitefree.network.HttpRequestManger

class TaskDetailViewModel : BaseViewModel() {
    val taskDetailResponse = MutableLiveData<TaskDetailResponse>()
    fun getTaskDetail(taskID:Int){
        request({
            HttpRequestManger.ApiHolder.getApiService().getTaskDetail(taskID)
        }, {
            taskDetailResponse.postValue(it)
        }, { e ->
            showError(e.message)
        }, true)
    }
}
