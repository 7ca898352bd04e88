package com.cymezo.recitefree.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ScrollView

fun View.screenShot(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // White fill keeps transparent areas white instead of transparent in the bitmap.
    canvas.drawColor(Color.WHITE)

    this.draw(canvas)
    return bitmap
}

fun ScrollView.screenshot():Bitmap{
    var h = 0
    val bitmap: Bitmap
    // Summing child heights captures the full scrolled content, not only the visible viewport.
    for (i in 0 until childCount) {
        h += getChildAt(i).height
    }
    bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    val back = background
    if (back is ColorDrawable) {
        val backgroundColor = back.color
        canvas.drawColor(backgroundColor)
    }
    draw(canvas)
    return bitmap
}
