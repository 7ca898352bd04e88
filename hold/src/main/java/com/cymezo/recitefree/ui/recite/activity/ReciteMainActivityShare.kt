package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.R
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.util.ScreenshotUtils
import com.cymezo.recitefree.util.screenShot
import com.lxj.xpopup.XPopup
import java.io.File
import kotlinx.coroutines.delay
import shared.media.image.bitmap.util.BitmapFileUtil

/**
 * Draws the content list into a bitmap, sizes the preview ImageView to match, then shares. Normal
 * mode opens a share dialog; recite mode saves a file for the view model.
 */
suspend fun ReciteMainActivity.share(){
    if (!reciteMode){
        val bitmap = screenShot(findViewById<RecyclerView>(R.id.contentRecyclerView))
        val imageView = findViewById<ImageView>(R.id.shareImage)
        // The cast must match the parent layout: ConstraintLayout here, LinearLayout in recite
        // mode. Otherwise it throws ClassCastException.
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Throws if screenShot returns null.
        params.width = bitmap!!.width
        params.height = bitmap.height
        imageView.layoutParams = params
        imageView.setImageBitmap(bitmap)
        // Gives layout a chance to apply the new size before the scroll view is captured.
        delay(100)
        showShareDialog()
    }else{
        val bitmap = screenShot(findViewById<RecyclerView>(R.id.contentRecyclerView))
        val imageView = findViewById<ImageView>(R.id.reciteShareImage)
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.width = bitmap!!.width
        params.height = bitmap.height
        imageView.layoutParams = params
        imageView.setImageBitmap(bitmap)
        delay(100)
        shareScrollImage()

    }

}


private fun ReciteMainActivity.showShareDialog() {
    // No dialog is shown if the capture returns null.
    ScreenshotUtils.captureScrollView(findViewById<NestedScrollView>(R.id.shareScrollView))?.let {
        val share = ShareDialog(this)
        share.shareImage(it)
        XPopup.Builder(this)
            .asCustom(share)
            .show()
    }

}
private fun ReciteMainActivity.shareScrollImage() {
    ScreenshotUtils.captureScrollView(findViewById<NestedScrollView>(R.id.reciteShareScrollView))?.let {
        // Every share writes to the same name, share.jpg, in Config.baseFolderName.
        val file = File(Config.baseFolderName, "share.jpg")
        viewModel.shareReciteImage(
            BitmapFileUtil.saveBitmap(it,file),sysType,chapType,bookType
        )

    }


}
