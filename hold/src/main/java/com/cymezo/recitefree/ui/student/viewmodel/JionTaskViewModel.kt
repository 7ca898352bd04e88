package com.cymezo.recitefree.ui.student.viewmodel

import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.network.HttpRequestManger

class JionTaskViewModel : BaseViewModel() {
    /**
     * taskCode is sent as given, with no trimming or validation.
     */
    fun jiontask(taskCode: String) {
        request(
            {
                HttpRequestManger.ApiHolder.getApiService().jionReciteTask(taskCode)
            },
            {
            },
            {
                // Only failures are surfaced, using the error's message.
                showError(it.message)
            },
            true
        )
    }
}
