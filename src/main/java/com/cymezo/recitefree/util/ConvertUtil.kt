/*
 * Converts between dp, sp and pixels with Kotlin extensions on Float and Int. Each one scales by
 * the system display density and rounds by adding 0.5 before truncating.
 */
package com.cymezo.recitefree.util

import android.content.res.Resources

object ConvertUtil {

    /**
     * dp转像素
     */
    fun Float.dp2px(): Int {
        // Resources.getSystem() gives the system-wide metrics rather than those of an app Context.
        // For example, density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28 px.
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    /**
     * dp转像素
     */
    fun Int.dp2px(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    /**
     * Int.dp2px() and this function would both compile to dp2px(int) on the JVM, so JvmName gives
     * this one a distinct signature.
     */
    @JvmName("dp2pxOf")
    fun dp2px(dp: Int): Int = dp.dp2px()

    /**
     * 像素转dp
     */
    fun Float.px2dp(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before toInt rounds half up for positive values. For example, 28 px at
        // density 2.75 gives 10.18 + 0.5, which truncates to 10 dp.
        return (this / scale + 0.5f).toInt()
    }

    /**
     * 像素转dp
     */
    fun Int.px2dp(): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (this / scale + 0.5f).toInt()
    }

    /**
     * 像素转sp
     */
    fun Float.px2sp(): Int {
        // scaledDensity also includes the user's font scale, so sp conversions change with the
        // system font size while dp conversions do not.
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (this / scale + 0.5f).toInt()
    }

    /**
     * 像素转sp
     */
    fun Int.px2sp(): Int {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (this / scale + 0.5f).toInt()
    }

    /**
     * sp转像素
     */
    fun Float.sp2px(): Int {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (this * scale + 0.5f).toInt()
    }

    /**
     * sp转像素
     */
    fun Int.sp2px(): Int {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return (this * scale + 0.5f).toInt()
    }
}
