package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.ToastUtils
import org.java_websocket.handshake.ServerHandshake
import kotlin.jvm.internal.Ref

fun ReciteMainActivity.onOpen(it: ServerHandshake?, count: Ref.IntRef) {
    // Throws if it is null. 101 shows the recite view; any other value counts as a failure.
    if (it?.httpStatus?.equals(101.toShort())!!) {
        dismissLoading()
        showStartRecite()
    }else{
        // count persists across calls, so reconnecting stops after five failures.
        count.element++
        if (count.element < 5) {
            startConnect() //如果失败也能重连
        } else {
            ToastUtils.showShort("")
        }
    }
}
