/*
 * A bottom sheet showing tips for fast listening. Its only behavior is the close button, which
 * dismisses the sheet.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class FastHearTipsDialog(context: Context) : BottomPopupView(context) {

    /**
     * The clicked view is unused; closing just calls dismiss().
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The close button is looked up after super.onCreate(), because the layout is inflated there.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeableImageView>(R.id.closeButton).setOnClickListener { onCloseClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_hear_tips_layout
    }
}
