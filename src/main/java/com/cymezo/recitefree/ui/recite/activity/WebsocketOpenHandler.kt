package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.ToastUtils
import org.java_websocket.handshake.ServerHandshake

/**
 * Throws if socketMessage is null; the activity's openTimes outlives each call, so failed opens
 * keep counting across reconnects.
 */
fun onWebsocketOpen(socketMessage: ServerHandshake?, activity: ReciteEnglishMainActivity) {
    // 101: the server accepted the protocol switch
    val isSuccess = socketMessage!!.httpStatus == 101.toShort()
    if (isSuccess) {
        activity.dismissLoading()
        activity.showStartRecite()
    } else {
        // reconnect until the fifth failed attempt
        if (++activity.openTimes < 5) {
            activity.startConnect()
        } else {
            ToastUtils.showShort("")
        }
    }
}
