package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.ToastUtils
import org.java_websocket.handshake.ServerHandshake

fun ReciteMainActivity.onOpen(handshake: ServerHandshake?) {
    // Throws if handshake is null. 101 shows the recite view; any other value counts as a failure.
    if (handshake?.httpStatus?.equals(101.toShort())!!) {
        dismissLoading()
        showStartRecite()
    }else{
        // openCount persists across calls, so reconnecting stops after five failures.
        openCount++
        if (openCount < 5) {
            startConnect() //如果失败也能重连
        } else {
            ToastUtils.showShort("")
        }
    }
}
