package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

internal class CommonDialogListener(private val activity: ReciteEnglishMainActivity) : CommonDialog.CustomDialogListener {
    /**
     * Only the left button ends via sendEndFor; the right does nothing.
     */
    override fun onLeftBtnClick() {
        activity.sendEndFor()
    }

    override fun onRightBtnClick() {
    }
}
