/*
 * Wraps a suspend call in viewModelScope and turns its outcome into callbacks and loading-dialog
 * events on the view model's UiChange.
 */
package com.cymezo.baselib.ext

import androidx.lifecycle.viewModelScope
import com.cymezo.baselib.base.viewModel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope; [success] gets its result and [error] what it threw, both on
 * the main thread. With [isShowDialog] the loading dialog shows [loadingMessage] meanwhile. [complete]
 * runs last either way.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    complete: () -> Unit = {}
) {
    viewModelScope.launch {
        if (isShowDialog) uiChange.showLoading.value = loadingMessage
        try {
            val result = block()
            if (isShowDialog) uiChange.dismissLoading.value = true
            success(result)
        } catch (e: CancellationException) {
            // A cancellation, such as when the view model is cleared, is rethrown so the coroutine
            // ends as cancelled; then neither error nor complete runs.
            throw e
        } catch (e: Throwable) {
            // An exception thrown by success itself also lands here, after the dialog was already
            // dismissed.
            if (isShowDialog) uiChange.dismissLoading.value = true
            error(e)
        }
        complete()
    }
}
