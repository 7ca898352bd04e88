package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

internal class CommonDialogListener(private val activity: ReciteEnglishMainActivity) : CommonDialog.CustomDialogListener {
    /**
     * Only the left button ends, through sendEnd; the server's "client end" answer then shows the
     * result. The right does nothing.
     */
    override fun onLeftBtnClick() {
        activity.sendEnd()
    }

    override fun onRightBtnClick() {
    }
}
