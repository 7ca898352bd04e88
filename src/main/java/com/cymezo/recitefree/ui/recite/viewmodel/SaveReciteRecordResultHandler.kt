/*
 * Shows the failure toast only when isSuccess() returns false. A successful response gives no
 * visible feedback.
 */
package com.cymezo.recitefree.ui.recite.viewmodel

import com.cymezo.recitefree.model.bean.BaseResponse
import com.cymezo.recitefree.util.toast

/**
 * 处理 保存一次背诵记录结果
 */
internal object SaveReciteRecordResultHandler {
    operator fun invoke(result: BaseResponse) {
        if (!result.isSuccess()) {
            "保存记录失败".toast()
        }
    }
}
