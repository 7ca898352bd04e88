/*
 * A centered popup that shows 3, 2, 1 one second apart, then calls the listener and closes itself.
 * The countdown runs in the host activity's lifecycleScope, so the context passed in must be an
 * AppCompatActivity.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartFastRememberDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_start_fast_remember_layout
    }

    fun setOnClick(listener: Listener) {
        this.mListener = listener
    }

    var mListener: Listener? = null

    override fun onCreate() {
        super.onCreate()

        var i = 3

        (context as AppCompatActivity).lifecycleScope.launch {
            while (i > 0) {
                findViewById<TextView>(R.id.countdown).setText(i.toString())
                delay(1 * 1000)

                i -= 1

                // The third one-second wait drops i to 0. onStart fires before dismiss, and then
                // the loop ends because the check i > 0 fails.
                if (i == 0) {
                    mListener?.onStart()
                    dismiss()
                }
            }
        }
    }

    interface Listener {
        /**
         * 倒计时完成回调
         */
        fun onStart()
    }

}
