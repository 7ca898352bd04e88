package com.cymezo.recitefree.ui.recite.activity

import com.blankj.utilcode.util.ToastUtils
import g.b.q.h
import kotlin.jvm.internal.Ref

fun ReciteMainActivity.onOpen(it: h?, count: Ref.IntRef) {
    // Throws if it is null. 101 shows the recite view; any other value counts as a failure.
    if (it?.c()?.equals(101.toShort())!!) {
        voiceLoading()
        showReciteViewFrom()
    }else{
        // count persists across calls, so reconnecting stops after five failures.
        count.element++
        if (count.element < 5) {
            startConnectFrom() //如果失败也能重连
        } else {
            ToastUtils.showShort("")
        }
    }
}
