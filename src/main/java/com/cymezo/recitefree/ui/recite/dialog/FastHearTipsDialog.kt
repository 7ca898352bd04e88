package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ResourceIds
import com.lxj.xpopup.core.BottomPopupView

/**
 * Only a Context constructor exists, so this view is created in code, never inflated from XML.
 */
@SuppressLint("ViewConstructor")
class FastHearTipsDialog(context: Context) : BottomPopupView(context) {

    /**
     * The clicked view is unused; closing just calls y().
     */
    private fun onCloseClick(view: View) {
        y()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeableImageView>(ResourceIds.ViewIds.closeButton).setOnClickListener { onCloseClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_hear_tips_layout
    }
}
