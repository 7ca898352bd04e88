package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.ToastUtils
import g.b.q.h
import kotlin.jvm.internal.Ref

/**
 * Throws if socketMessage is null; attempts outlives each call, so failed opens keep counting
 * across reconnects.
 */
fun onWebsocketOpen(socketMessage: h?, activity: ReciteEnglishMainActivity, attempts: Ref.IntRef) {
    // 101: the server accepted the protocol switch
    val isSuccess = socketMessage!!.c() == 101.toShort()
    if (isSuccess) {
        activity.closeClient()
        ReciteEnglishMainActivity.showRecordingStateFor(activity)
    } else {
        // reconnect until the fifth failed attempt
        if (++attempts.element < 5) {
            ReciteEnglishMainActivity.startConnectFor(activity)
        } else {
            ToastUtils.showShort("")
        }
    }
}
