package com.cymezo.recitefree.ui.recite.activity

fun ReciteMainActivity.onClose(code:Int){
    dismissLoading()
    pauseRecord()
    // Only code 1002 also calls stopRecite. Other codes just pause.
    if (code==1002){
        stopRecite()
    }

}
