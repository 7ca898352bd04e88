/*
 * The body is empty, so the passed Throwable is never logged, rethrown or shown.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

/**
 * 忽略 背诵记录统计时发生的错误
 */
internal object ReciteStatisticsErrorHandler {
    operator fun invoke(error: Throwable) {
    }
}
