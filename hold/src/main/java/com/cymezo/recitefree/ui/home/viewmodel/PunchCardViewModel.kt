package com.cymezo.recitefree.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.launch
import com.cymezo.recitefree.model.bean.Plan28Days
import com.cymezo.recitefree.network.HttpRequestManger

class PunchCardViewModel :BaseViewModel(){

    val plan28Days=MutableLiveData<Plan28Days>()
    val punchCardResponse=MutableLiveData<Plan28Days>()
    var isShareSuccess = false

    fun get28plan(){
        launch(
            block = { HttpRequestManger.ApiHolder.getApiService().get28plan() },
            onSuccess = { plan28Days.q(it) },
            onError = {},
            showLoadingProgress = true
        )
    }

    fun punchCard28plan(){
        launch(
            block = { HttpRequestManger.ApiHolder.getApiService().punchCard28plan() },
            onSuccess = { punchCardResponse.q(it) },
            onError = {},
            showLoadingProgress = true
        )
    }
}
