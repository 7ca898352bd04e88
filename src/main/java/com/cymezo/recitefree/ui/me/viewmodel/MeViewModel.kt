/*
 * Loads the user's record statistics and weekly summary through the shared API service and
 * publishes them to LiveData for observers. The record list goes through a status check. The
 * weekly summary response is passed on as received. Both calls give an empty failure handler.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.RecordStatisticsBean
import com.cymezo.recitefree.model.bean.WeeklySummaryResponse
import com.cymezo.recitefree.network.HTTP_SUCCESS
import com.cymezo.recitefree.network.HttpRequestManger

class MeViewModel : BaseViewModel() {
    val recordList = MutableLiveData<List<RecordStatisticsBean>>()
    val weeklySummaryResponse = MutableLiveData<WeeklySummaryResponse>()

    fun getAllRecordList() {
        request({ HttpRequestManger.ApiHolder.getApiService().getAllRecordList() }, {
            // On any status other than HTTP_SUCCESS, recordList keeps its previous value and only
            // the server's message is shown.
            if (HTTP_SUCCESS == it.status) {
                recordList.value = it.data
            } else {
                showError(it.msg)
            }
        }, {})
    }

    fun getWeeklySummary() {
        request({ HttpRequestManger.ApiHolder.getApiService().getWeeklySummary() }, {
            weeklySummaryResponse.value = it
        }, {})
    }
}
