/*
 * Joins a recite task by its code, optionally saving the user's real name first, and publishes the
 * server's reply through LiveData for the screen to observe.
 */
package com.cymezo.recitefree.ui.student.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.JionTaskResponse
import com.cymezo.recitefree.network.HttpRequestManger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class JionTaskViewModel : BaseViewModel() {
    /**
     * Set only by the success handler, so a failed join leaves the previous value untouched.
     */
    val jionTaskResponse = MutableLiveData<JionTaskResponse>()

    /**
     * taskCode is sent as given, with no trimming or validation. A name, when given, is saved first.
     */
    fun jiontask(taskCode: String, name: String? = null) {
        request(
            {
                // The name update runs first in the same block and its result is discarded; if it
                // throws, the join call below is skipped.
                if (!name.isNullOrEmpty()) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("real_name", name)
                    HttpRequestManger.ApiHolder.getApiService().updateNickName(
                        jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
                    )
                }
                // As the block's last expression, this result alone reaches the success handler.
                HttpRequestManger.ApiHolder.getApiService().jionReciteTask(taskCode)
            },
            {
                jionTaskResponse.value = it
            },
            {
                showError(it.message)
            },
            true
        )
    }
}
