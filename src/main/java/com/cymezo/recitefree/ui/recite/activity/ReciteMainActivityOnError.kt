/*
 * On a socket error, closes the loading state and pauses recording, then shows a dialog whose
 * retry button restarts recitation through ReciteMainActivityOnErrorListener.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.lxj.xpopup.XPopup

fun ReciteMainActivity.onSocketError(){
    dismissLoading()
    pauseRecord()
    val dialog = CommonDialog(this,
        "连接服务器异常，请稍后再试！",
        leftMsg = "取消", rightMsg = "重试")
    dialog.setClickListener(ReciteMainActivityOnErrorListener(this))
    XPopup.Builder(this)
        .asCustom(dialog)
        .show()
}
