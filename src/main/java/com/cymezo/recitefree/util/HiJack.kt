package com.cymezo.recitefree.util

import android.app.Activity
import com.blankj.utilcode.util.AppUtils

/** Called when a screen stops: warns the user if the app is no longer in the foreground. */
fun hiJack(activity: Activity) {
    if (!AppUtils.isAppForeground()) {
        toast("${AppUtils.getAppName()}已进入后台运行")
    }
}
