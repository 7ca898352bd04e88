package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

class ReciteMainActivityInitEvent7Listener (private val activity: ReciteMainActivity):
    CommonDialog.CustomDialogListener {
    /**
     * Left button resets the record view, then calls sendEndFrom.
     */
    override fun onLeftBtnClick() {
        activity.resetRecordView()
        activity.sendEndFrom()
    }

    override fun onRightBtnClick() {
    }
}
