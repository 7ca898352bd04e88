/*
 * A centered popup that asks whether to stop or keep reciting. Once onCreate wires its two
 * buttons, each tap calls the matching method on the registered listener and then closes the
 * popup.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.content.Context
import android.view.View
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView

class EndReciteDialog(context: Context) : CenterPopupView(context) {

    interface OnClickListener {
        // 结束背诵
        fun onEnd()

        // 继续背诵
        fun onContinue()
    }

    /**
     * This is public, so it can be assigned directly as well as through setClickListener. It is
     * read only when a button is tapped, so it can be set before or after the popup is shown.
     */
    var mlistener: OnClickListener? = null

    fun setClickListener(listener: OnClickListener) {
        this.mlistener = listener
    }

    private fun notifyEnd(view: View) {
        // The listener is optional; with none set, a tap still reaches dismiss(), which always runs
        // after the callback.
        mlistener?.onEnd()
        dismiss()
    }

    /**
     * This follows the same order as notifyEnd: the callback runs first, then dismiss().
     */
    private fun notifyContinue(view: View) {
        mlistener?.onContinue()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // The buttons exist only after super.onCreate() has inflated the layout from
        // getImplLayoutId, so these lookups must follow it.
        findViewById<MaterialButton>(R.id.endButton).setOnClickListener { notifyEnd(it) }
        findViewById<MaterialButton>(R.id.continueButton).setOnClickListener {
            notifyContinue(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_end_recite_layout
    }
}
