package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

class ReciteMainActivityOnErrorListener(private val activity: ReciteMainActivity): CommonDialog.CustomDialogListener {
    /**
     * Retry closes the connection, then calls chooseRecite.
     */
    override fun onRightBtnClick() {
       activity.closeConnectFrom()
       activity.chooseRecite()
    }

    override fun onLeftBtnClick() {
    }
}
