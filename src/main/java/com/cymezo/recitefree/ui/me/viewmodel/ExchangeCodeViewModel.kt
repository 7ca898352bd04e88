/*
 * Sends a redemption key to the API service's cdKey call and exposes the reply to observers
 * through cdKeyResponse.
 */
package com.cymezo.recitefree.ui.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.model.bean.CdKeyResponse
import com.cymezo.recitefree.network.HttpRequestManger

class ExchangeCodeViewModel : BaseViewModel() {

    val cdKeyResponse = MutableLiveData<CdKeyResponse>()


    fun exchangeCode(cdKey: String){
        this.request({
            HttpRequestManger.ApiHolder.getApiService().cdKey(cdKey)},{
            // Using the value setter rather than postValue means this success callback must run on
            // the main thread.
            cdKeyResponse.value = it

        },{},true)
    }
}
