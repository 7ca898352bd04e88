/*
 * Renders views into bitmaps by drawing them onto a Canvas that is backed by a new bitmap.
 * screenShot captures a view at its laid-out size over white, and shotScrollView captures all of a
 * scroll container's content.
 */
package com.cymezo.recitefree.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

fun View.screenShot(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    canvas.drawColor(Color.WHITE)

    this.draw(canvas)
    return bitmap
}

object ScreenshotUtils {
    /**
     * The whole content of a scroll view (ScrollView or NestedScrollView), not only what is on
     * screen.
     */
    fun shotScrollView(scrollView: ViewGroup): Bitmap {
        // The height is the sum of the child heights, so content scrolled off screen is included;
        // a zero width or a zero total height makes createBitmap throw.
        var height = 0
        for (i in 0 until scrollView.childCount) {
            height += scrollView.getChildAt(i).height
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val back = scrollView.background
        if (back is ColorDrawable) {
            canvas.drawColor(back.color)
        }
        scrollView.draw(canvas)
        return bitmap
    }
}
