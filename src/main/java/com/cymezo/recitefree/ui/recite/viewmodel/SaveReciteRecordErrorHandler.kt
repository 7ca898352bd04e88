/*
 * Shows the same toast for any Throwable passed in, without inspecting the error itself.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.cymezo.recitefree.util.toast

/**
 * 处理 保存背诵记录失败 后的情况
 */
internal object SaveReciteRecordErrorHandler {
    operator fun invoke(error: Throwable) {
        "保存记录失败".toast()
    }
}
