package com.cymezo.recitefree.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.App

/** The start-up work that waits for the user's consent to the privacy terms. */
class WelcomeViewModel : BaseViewModel() {
    private val result = MutableLiveData<Boolean>()

    /** The last outcome of initApp(), kept for an observer that comes later. */
    fun initResult(): LiveData<Boolean> = result

    fun initApp() {
        result.value = runCatching { App.instance.wxApi }.isSuccess
    }
}
