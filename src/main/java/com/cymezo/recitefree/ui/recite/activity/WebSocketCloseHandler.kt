package com.cymezo.recitefree.ui.recite.activity

/**
 * WebSocket关闭处理
 */
fun handleSocketClose(activity: ReciteEnglishMainActivity, code: Int) {
    // Every close resets the client and stops recording; 1002 also ends the recitation.
    activity.closeConnect()
    activity.pauseRecord()
    // 1002：协议错误
    if (code == 1002) {
        activity.stopRecite()
    }
}
