package com.cymezo.recitefree.util

import com.blankj.utilcode.util.ToastUtils

/** A short toast from any thread; nothing for an empty text. */
fun toast(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
}
