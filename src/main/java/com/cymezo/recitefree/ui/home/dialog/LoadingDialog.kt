package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ResourceIds.ViewIds
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoadingDialog(context: Context, title: String) : CenterPopupView(context) {

    /**
     * Read only in onCreate, so changing it after creation does not update the shown text.
     */
    var mTitle: String = title

    override fun getImplLayoutId(): Int = R.layout.common_dialog_loading

    override fun onCreate() {
        // An empty title keeps the layout's default text.
        if (mTitle.isNotEmpty()) {
            findViewById<TextView>(ViewIds.titleText).text = mTitle
        }

        val drawable = e.c.b.a.b.b(
            e.c.b.a.f.a(context, "loading.png")
        )
        findViewById<ImageView>(ViewIds.loadingImage).setImageDrawable(drawable)
    }
}
