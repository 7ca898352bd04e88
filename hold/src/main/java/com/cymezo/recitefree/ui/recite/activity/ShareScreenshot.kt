package com.cymezo.recitefree.ui.recite.activity

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.ui.home.dialog.ShareDialog
import com.cymezo.recitefree.util.ScreenshotUtils
import com.cymezo.recitefree.util.screenShot
import com.lxj.xpopup.XPopup
import image.bitmap.file.io.util.saveToFile
import kotlinx.coroutines.delay
import java.io.File

/**
 * 分享截图
 */
internal suspend fun shareScreenshot(activity: ReciteEnglishMainActivity) {
    // Outside moving mode the image goes to a share dialog; in moving mode it is saved and handed
    // to the view model.
    if (!activity.moving) {
        val listViewBitmap =
            screenShot(activity.findViewById<RecyclerView>(R.id.contentRecyclerView))
        (activity.findViewById<ImageView>(R.id.shareListImage).layoutParams as ConstraintLayout.LayoutParams).let {
            it.width = listViewBitmap.width
            it.height = listViewBitmap.height
            (activity.findViewById<ImageView>(R.id.shareListImage).layoutParams) = it
        }
        activity.findViewById<ImageView>(R.id.shareListImage).setImageBitmap(listViewBitmap)

        // Lets layout apply the new size and bitmap before the scroll view is captured.
        delay(100)

        val bitmap = ScreenshotUtils.screenshot(activity.findViewById<NestedScrollView>(R.id.shareScrollView))
        // A null capture skips sharing without notice.
        if (bitmap != null) {
            val shareDialog = ShareDialog(activity)
            shareDialog.shareImage(bitmap)
            XPopup.Builder(activity).asCustom(shareDialog).show()
        }
    } else {
        val listViewBitmap =
            screenShot(activity.findViewById<RecyclerView>(R.id.contentRecyclerView))
        (activity.findViewById<ImageView>(R.id.movingShareListImage).layoutParams as LinearLayout.LayoutParams).let {
            it.width = listViewBitmap.width
            it.height = listViewBitmap.height
            (activity.findViewById<ImageView>(R.id.movingShareListImage).layoutParams) = it
        }
        activity.findViewById<ImageView>(R.id.movingShareListImage).setImageBitmap(listViewBitmap)

        delay(100)

        val bitmap = ScreenshotUtils.screenshot(activity.findViewById<NestedScrollView>(R.id.movingShareScrollView))
        if (bitmap != null) {
            // The fixed file name means each share overwrites the previous image.
            val shareFile = File(Config.getBaseFolderName(), "share.jpg")
            activity.reciteCommonViewModel.shareImage(bitmap.saveToFile(shareFile), activity.isSys, activity.courseId, activity.reciteType)
        }
    }
}
