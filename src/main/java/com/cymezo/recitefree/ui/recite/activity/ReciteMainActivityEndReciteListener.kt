/*
 * Reacts to the buttons of a CommonDialog for ReciteMainActivity: the left button calls the
 * activity's stopRecite and then sendEnd, in that order, while the right button does nothing.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.common.dialog.CommonDialog

class ReciteMainActivityEndReciteListener (private val activity: ReciteMainActivity):
    CommonDialog.CustomDialogListener {
    /**
     * Left button ends the recitation: recording stops (what is still recognised is sent) and
     * the result shows, then the end marker goes to the server.
     */
    override fun onLeftBtnClick() {
        activity.stopRecite()
        activity.sendEnd()
    }

    override fun onRightBtnClick() {
    }
}
