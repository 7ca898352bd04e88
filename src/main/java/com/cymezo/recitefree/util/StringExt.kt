/*
 * Adds String helpers for showing a short toast and matching any listed substring.
 */
package com.cymezo.recitefree.util

import com.blankj.utilcode.util.ToastUtils
import java.util.ArrayList

fun String.toast() {
  ToastUtils.showShort(this)
}

fun String.containStr(s: ArrayList<String>): Boolean {
  for (i in 0 until s.size) {
    if (contains(s[i])) return true
  }
  return false
}
