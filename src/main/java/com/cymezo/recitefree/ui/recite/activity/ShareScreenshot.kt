/*
 * Builds a shareable image of the recite content. It captures the content list as a bitmap, puts
 * it into an image view sized to match, and after a short wait captures the surrounding scroll
 * view. When mIsRecite is false, that capture goes straight into a share dialog. Otherwise it is
 * saved as a JPEG and handed to the view model to request a share id.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.util.RecyclerViewShotUtil
import com.cymezo.recitefree.util.ScreenshotUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import java.io.File

/**
 * 分享截图
 */
internal suspend fun shareScreenshot(activity: ReciteEnglishMainActivity) {
    // A spell result goes straight to a share dialog; a voice result is saved and uploaded first,
    // and the share id that comes back builds the final image (shareIdResponse observer).
    if (!activity.mIsRecite) {
        val listViewBitmap =
            RecyclerViewShotUtil.shot(activity.findViewById<RecyclerView>(R.id.contentRecyclerView))
        (activity.findViewById<ImageView>(R.id.shareImg).layoutParams as ConstraintLayout.LayoutParams).let {
            // The image view takes the list bitmap's exact pixel size, so the later scroll view
            // capture holds the whole list.
            it.width = listViewBitmap.width
            it.height = listViewBitmap.height
            (activity.findViewById<ImageView>(R.id.shareImg).layoutParams) = it
        }
        activity.findViewById<ImageView>(R.id.shareImg).setImageBitmap(listViewBitmap)

        // The pause gives the resized view and its new bitmap time to be drawn before the scroll
        // view is captured.
        delay(100)

        val bitmap = ScreenshotUtils.shotScrollView(activity.findViewById<NestedScrollView>(R.id.shareScrollview))
        // A null capture skips sharing without any message.
        if (bitmap != null) {
            val shareDialog = ShareDialog(activity)
            shareDialog.shareImage(bitmap)
            XPopup.Builder(activity).asCustom(shareDialog).show()
        }
    } else {
        val listViewBitmap =
            RecyclerViewShotUtil.shot(activity.findViewById<RecyclerView>(R.id.contentRecyclerView))
        (activity.findViewById<ImageView>(R.id.shareImg2).layoutParams as LinearLayout.LayoutParams).let {
            it.width = listViewBitmap.width
            it.height = listViewBitmap.height
            (activity.findViewById<ImageView>(R.id.shareImg2).layoutParams) = it
        }
        activity.findViewById<ImageView>(R.id.shareImg2).setImageBitmap(listViewBitmap)

        delay(100)

        val bitmap = ScreenshotUtils.shotScrollView(activity.findViewById<NestedScrollView>(R.id.shareScrollview2))
        if (bitmap != null) {
            // The file name is fixed, so each share overwrites the previous share.jpg in the base
            // folder.
            val shareFile = File(Config.baseFolderName, "share.jpg")
            ImageUtils.save(bitmap, shareFile, Bitmap.CompressFormat.JPEG)
            activity.mReciteCommonViewmodel.generateShareId(shareFile, activity.mIsSys, activity.mId, activity.mLanguage)
        }
    }
}
