/*
 * Builds a list footer whose text holds a clickable span that opens CustomerDialog through XPopup.
 * It also sets RecyclerView's private fling speed cap by reflection.
 */
package com.cymezo.recitefree.util

import android.content.Context
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.lxj.xpopup.XPopup

fun Context.footerView(): View {
  val footer: View = LayoutInflater.from(this).inflate(R.layout.text_class_list_bottom_layout, null)
  SpanUtils.with(footer.findViewById<TextView>(R.id.bottomTv))
    .append("到底啦！没有找到需要的内容？\n戳我")
    .append("联系产品经理").setClickSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
       XPopup.Builder(this@footerView).asCustom(CustomerDialog(this@footerView)).show()
      }
    }).append("，立马安排！").create()

  return footer
}

/**
 * Reflection reaches the private mMaxFlingVelocity field. If the field is missing or inaccessible,
 * the exception is only printed and the limit stays unchanged.
 */
fun RecyclerView.setMaxFlingVelocity(velocity: Int) {
  try {
    val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
    field.isAccessible = true
    field[this] = velocity
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
