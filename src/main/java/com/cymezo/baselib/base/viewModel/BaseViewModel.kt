/*
 * Gives every view model a UiChange of LiveData events for showing and hiding the loading dialog
 * and for reporting errors, plus helpers that post to them.
 */
package com.cymezo.baselib.base.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils

/**
 * The view models' common base: the loading and error events that BaseVmActivity observes.
 */
open class BaseViewModel : ViewModel() {

    class UiChange {
        val showLoading = MutableLiveData<String>()
        val dismissLoading = MutableLiveData<Boolean>()
        val showError = MutableLiveData<String?>()
    }

    val uiChange = UiChange()

    /**
     * postValue lets this run from any thread; observers get the value later on the main thread.
     */
    fun showError(msg: String?) {
        uiChange.showError.postValue(msg)
    }

    /** The server's message, shown to the user when there is one. */
    fun showMessage(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
    }

    fun showSuccess() {
        uiChange.dismissLoading.postValue(true)
    }
}
