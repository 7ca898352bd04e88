/*
 * A bottom sheet showing tips for fast reading. onCreate wires the close button to dismiss the
 * sheet and loads the tip picture into its image view.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class FastReadTipsDialog(context: Context) : BottomPopupView(context) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeableImageView>(R.id.closeButton).setOnClickListener { onCloseClick(it) }
        // Glide loads the drawable resource into tipsImage. Because the request is started with
        // this view, it follows the lifecycle of the screen that hosts it.
        Glide.with(this)
            .asDrawable()
            .load(R.drawable.read_tips)
            .into(findViewById<ImageView>(R.id.tipsImage))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_read_tips_layout
    }
}
