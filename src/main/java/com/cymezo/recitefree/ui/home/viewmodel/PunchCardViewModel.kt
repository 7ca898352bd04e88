/*
 * Loads the 28-day plan and sends punch-card requests. Each call runs through request with a
 * loading dialog and posts the Plan28Days result to its own LiveData for observers. Errors are
 * swallowed, so a failed call leaves that LiveData unchanged.
 */
package com.cymezo.recitefree.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.Plan28Days
import com.cymezo.recitefree.network.HttpRequestManger

class PunchCardViewModel :BaseViewModel(){

    val plan28Days=MutableLiveData<Plan28Days>()
    val punchCardResponse=MutableLiveData<Plan28Days>()
    var isShareSuccess = false

    fun get28plan(){
        request(
            block = { HttpRequestManger.ApiHolder.getApiService().get28plan() },
            success = { plan28Days.value = it },
            error = {},
            isShowDialog = true
        )
    }

    fun punchCard28plan(){
        request(
            block = { HttpRequestManger.ApiHolder.getApiService().punchCard28plan() },
            success = { punchCardResponse.value = it },
            error = {},
            isShowDialog = true
        )
    }
}
