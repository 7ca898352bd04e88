package com.cymezo.recitefree.ui.recite.activity

fun ReciteMainActivity.onClose(code:Int){
    voiceLoading()
    pauseRecordFrom()
    // Only code 1002 also calls stopReciteFrom. Other codes just pause.
    if (code==1002){
        stopReciteFrom()
    }

}
