/*
 * Closes the connection, pauses recording, then shows an error toast.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.util.toast

fun onWebsocketError(activity: ReciteEnglishMainActivity) {
    activity.closeConnect()
    activity.pauseRecord()
    toast("链接服务器异常，请稍后再试")
}
