/*
 * Bottom popup that lets the user pick identity 1 or 0 and saves the choice through CacheUtil. On
 * creation it wires the click handlers, then replays a click on the saved option, so the same
 * handler that reacts to taps also paints the first highlight. Each option handler records its
 * value in selectedIdentity and swaps the accent and grey styles between the two TextViews.
 * Nothing is saved until confirm, which writes the value, notifies the registered listener and
 * dismisses; close dismisses without saving.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.CacheUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class ChooseIdentityDialog(context: Context) : BottomPopupView(context) {
    /**
     * Holds at most one listener; a later setSelectedListener call replaces it, and while it is
     * null confirm only saves and dismisses.
     */
    private var selectedListener: OnIdentitySelectedListener? = null

    /** The option tapped last; stored as the identity only on 确定. */
    private var selectedIdentity = CacheUtil.getIdentity()

    override fun getImplLayoutId(): Int = R.layout.dialog_choose_identity

    override fun onCreate() {
        super.onCreate()
        // Events must be bound before onView, which restores the selection with performClick; in
        // the other order those clicks reach no listener and no option is highlighted.
        onBindEvent()
        onView()
    }

    private fun onBindEvent() {
        findViewById<TextView>(R.id.typeOneText).setOnClickListener(::onTeacherClicked)
        findViewById<TextView>(R.id.typeTwoText).setOnClickListener(::onStudentClicked)
        findViewById<ImageView>(R.id.closeImage).setOnClickListener(::onCloseClicked)
        findViewById<MaterialButton>(R.id.confirmButton).setOnClickListener(::onConfirmClicked)
    }

    private fun onView() {
        // Restore the saved identity by clicking its option
        when (CacheUtil.getIdentity()) {
            1 -> findViewById<TextView>(R.id.typeOneText).performClick()
            0 -> findViewById<TextView>(R.id.typeTwoText).performClick()
        }
    }

    /**
     * This handler and onStudentClicked mirror each other: the tapped option gets the accent
     * stroke and text color, and the other gets the grey background and normal text color.
     */
    private fun onTeacherClicked(view: View) {
        selectedIdentity = 1
        findViewById<TextView>(R.id.typeOneText).background =
            ContextCompat.getDrawable(context, R.drawable.bg_corner_stroke_color_accent_4dp)
        findViewById<TextView>(R.id.typeOneText).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
        )
        findViewById<TextView>(R.id.typeTwoText).background =
            ContextCompat.getDrawable(context, R.drawable.bg_corner_light_grey_4dp)
        findViewById<TextView>(R.id.typeTwoText).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.normalTextColor
            )
        )
    }

    private fun onStudentClicked(view: View) {
        selectedIdentity = 0
        findViewById<TextView>(R.id.typeOneText).background =
            ContextCompat.getDrawable(context, R.drawable.bg_corner_light_grey_4dp)
        findViewById<TextView>(R.id.typeOneText).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.normalTextColor
            )
        )
        findViewById<TextView>(R.id.typeTwoText).background =
            ContextCompat.getDrawable(context, R.drawable.bg_corner_stroke_color_accent_4dp)
        findViewById<TextView>(R.id.typeTwoText).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
        )
    }

    private fun onCloseClicked(view: View) {
        // CacheUtil is left untouched, so any tap made before closing is dropped.
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // No value is passed; the listener reads the identity stored here.
        CacheUtil.setIdentity(selectedIdentity)
        selectedListener?.onSelected()
        dismiss()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of XPopupUtils.getScreenHeight(context), truncated to an Int; for example, 2000 gives
        // 1700.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setSelectedListener.
     */
    fun interface OnIdentitySelectedListener {
        fun onSelected()
    }

    fun setSelectedListener(listener: OnIdentitySelectedListener) {
        selectedListener = listener
    }
}
