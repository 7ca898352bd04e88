package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

class ReciteMainActivityOnErrorListener(private val activity: ReciteMainActivity): CommonDialog.CustomDialogListener {
    /**
     * Retry closes the connection, then starts a recitation again (show type first).
     */
    override fun onRightBtnClick() {
       activity.closeConnect()
       activity.startRecite()
    }

    override fun onLeftBtnClick() {
    }
}
