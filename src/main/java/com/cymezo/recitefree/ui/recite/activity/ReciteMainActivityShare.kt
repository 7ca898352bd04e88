/*
 * Builds the share picture in two captures: the content list is drawn into a bitmap and placed in
 * a preview image, then a scroll view is captured as the final picture. Each mode uses its own
 * preview image and scroll view. The modes differ only at the end: one shows ShareDialog locally,
 * the other saves a JPEG for the view model.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.R
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.blankj.utilcode.util.ImageUtils
import com.cymezo.recitefree.util.RecyclerViewShotUtil
import com.cymezo.recitefree.util.ScreenshotUtils
import com.lxj.xpopup.XPopup
import java.io.File
import kotlinx.coroutines.delay

/**
 * The share button of the result. Draws the content list into a bitmap, sizes the preview
 * ImageView to match, then shares. Spell mode opens the share dialog at once; voice mode uploads
 * the picture for a share id first (the shareIdResponse observer then opens the dialog).
 */
suspend fun ReciteMainActivity.share(){
    if (!reciteMode){
        val bitmap = RecyclerViewShotUtil.shot(findViewById<RecyclerView>(R.id.contentRecyclerView))
        val imageView = findViewById<ImageView>(R.id.shareImg)
        // The cast throws ClassCastException unless shareImg's layout params are ConstraintLayout
        // params; the voice branch expects LinearLayout params instead.
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        params.width = bitmap.width
        params.height = bitmap.height
        imageView.layoutParams = params
        imageView.setImageBitmap(bitmap)
        // Suspends without blocking, which gives the new size and image a chance to be laid out
        // before the scroll view is captured.
        delay(100)
        showShareDialog()
    }else{
        val bitmap = RecyclerViewShotUtil.shot(findViewById<RecyclerView>(R.id.contentRecyclerView))
        val imageView = findViewById<ImageView>(R.id.shareImg2)
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.width = bitmap.width
        params.height = bitmap.height
        imageView.layoutParams = params
        imageView.setImageBitmap(bitmap)
        delay(100)
        shareScrollImage()

    }

}


private fun ReciteMainActivity.showShareDialog() {
    ScreenshotUtils.shotScrollView(findViewById<NestedScrollView>(R.id.shareScrollview)).let {
        val share = ShareDialog(this)
        share.shareImage(it)
        XPopup.Builder(this)
            .asCustom(share)
            .show()
    }

}
private fun ReciteMainActivity.shareScrollImage() {
    ScreenshotUtils.shotScrollView(findViewById<NestedScrollView>(R.id.shareScrollview2)).let {
        // The file name is fixed inside Config.baseFolderName, so each share overwrites the
        // previous picture before generateShareId receives it.
        val file = File(Config.baseFolderName, "share.jpg")
        ImageUtils.save(it, file, Bitmap.CompressFormat.JPEG)
        reciteCommonViewModel.generateShareId(
            file,sysType,chapterId,bookType
        )

    }


}
