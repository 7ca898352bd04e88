/*
 * Centered popup that shows an animated APNG from the app assets, with an optional title.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cymezo.recitefree.R
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoadingDialog(context: Context, title: String) : CenterPopupView(context) {

    var mTitle: String = title

    override fun getImplLayoutId(): Int = R.layout.common_dialog_loading

    override fun onCreate() {
        // An empty title keeps the layout's own text, and mTitle is read only here, so changing it
        // after creation does not update the view.
        if (mTitle.isNotEmpty()) {
            findViewById<TextView>(R.id.titleText).text = mTitle
        }

        val drawable = APNGDrawable(
            AssetStreamLoader(context, "loading.png")
        )
        findViewById<ImageView>(R.id.loadingImage).setImageDrawable(drawable)
    }
}
