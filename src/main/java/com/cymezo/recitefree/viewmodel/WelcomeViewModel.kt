/*
 * Runs both start-up steps in one call of BaseViewModel's request helper and publishes only
 * success or failure, never the server's answer.
 */
package com.cymezo.recitefree.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.ext.request
import com.cymezo.recitefree.App
import com.cymezo.recitefree.network.HttpRequestManger

/** The start-up work that waits for the user's consent to the privacy terms. */
class WelcomeViewModel : BaseViewModel() {
    private val result = MutableLiveData<Boolean>()

    /** The last outcome of initApp(), kept for an observer that comes later. */
    fun initResult(): LiveData<Boolean> = result

    /** Registers WeChat and reaches the server: true once it answers, false if either fails. */
    fun initApp() {
        request({
            // Only accessed; its value is not used.
            App.instance.wxApi
            // The answer is discarded; reaching the server is what counts.
            HttpRequestManger.ApiHolder.getApiService().getNewVersion()
        }, { result.value = true }, { result.value = false })
    }
}
