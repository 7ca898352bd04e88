/*
 * A bottom popup in which the user picks one of five recitation display modes and confirms the
 * choice to a listener. Each mode button's click handler recolours all five buttons, swaps the
 * preview image and description, and overwrites showType. The confirm button dismisses the popup
 * and passes showType to onSelected. The custom mode first reads saved data from CacheUtil, keyed
 * by mId, mIsSys and mLanguage; if nothing is stored, the popup closes and calls onCustom instead.
 * performOkClick reuses the confirm path, so onCreate must have run first.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.EventTracker
import com.lxj.xpopup.core.BottomPopupView

/**
 * Only a custom constructor with extra arguments exists, so lint's warning about the missing
 * standard View constructors is suppressed; the view therefore cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ChooseShowTypeDialog(
  context: Context,
  val mId: Int,
  val mIsSys: Int,
  val mLanguage: Int
) : BottomPopupView(context) {
  /**
   * Every call goes through ?., so with no listener the buttons still dismiss the popup and update
   * the UI, but nothing is reported.
   */
  var mListener: OnSelectedListener? = null

  /**
   * Passed as the first argument to every EventTracker.onEvent call here; the second argument
   * names the button that was tapped.
   */
  private val pageName = "背诵展现形式"
  /**
   * The default matches the accent tint given to btnNoNeed at startup, so confirming without
   * touching any mode reports 4.
   */
  private var showType = TYPE_NO_NEED

  /**
   * onSelected receives one of the TYPE_ constants from the companion object; onCustom asks the
   * caller to open its custom-blank editor instead.
   */
  interface OnSelectedListener {
    fun onSelected(type: Int)
    fun onCustom()
  }

  /**
   * This layout must contain every id looked up in onCreate; a missing one gives null, and the
   * member access on it then throws a NullPointerException.
   */
  override fun getImplLayoutId(): Int {
    return R.layout.dialog_choose_show_type_layout
  }

  override fun onCreate() {
    super.onCreate()
    // Closing drops the current pick: the listener is not called.
    findViewById<ShapeableImageView>(R.id.ivClose).setOnClickListener {
      dismiss()
    }

    val confirmBtn = findViewById<MaterialButton>(R.id.btnOk)
    // Dismisses first, then reports whatever showType the last mode click left.
    confirmBtn.setOnClickListener {
      dismiss()
      EventTracker.onEvent(pageName, "选好了")
      mListener?.onSelected(showType)
    }

    // Resolved once here and captured by every click handler below.
    val mTintColor = ContextCompat.getColor(context, R.color.colorAccent)
    val greyColor = ContextCompat.getColor(context, R.color.greylight)
    val whiteColor = ContextCompat.getColor(context, R.color.white)
    val normalTextColor = ContextCompat.getColor(context, R.color.normalTextColor)

    // Only the background tint is set at startup; text colours, the preview image and the
    // description come from the layout until a mode is tapped.
    findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList = ColorStateList.valueOf(
      mTintColor
    )

    // Every mode handler follows the same pattern: the tapped button gets the accent background
    // and white text, and the other four get grey backgrounds and normal text. For the custom
    // mode, the text colour is set on tvCustom rather than on btnCustom.
    findViewById<MaterialButton>(R.id.btnRandom).setOnClickListener {
      EventTracker.onEvent(pageName, "掏空展示")
      findViewById<MaterialButton>(R.id.btnRandom).backgroundTintList =
        ColorStateList.valueOf(mTintColor)
      findViewById<MaterialButton>(R.id.btnInterval).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnCustom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnRandom).setTextColor(whiteColor)
      findViewById<MaterialButton>(R.id.btnInterval).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).setTextColor(normalTextColor)
      findViewById<TextView>(R.id.tvCustom).setTextColor(normalTextColor)
      // The edit button is shown only by the custom handler when saved data exists, so every other
      // mode hides it again.
      findViewById<MaterialButton>(R.id.btnEditCustom).visibility = View.GONE
      // A value of 1 selects the plain preview images; any other value, including 0 or negative,
      // falls through to the _en variants.
      if (mLanguage == 1) {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show1)
      } else {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show1_en)
      }

      findViewById<TextView>(R.id.tvDescription).text = "随机掏空文字展示，适合初次背诵辅助记忆"

      showType = TYPE_RANDOM
    }

    findViewById<MaterialButton>(R.id.btnInterval).setOnClickListener {
      EventTracker.onEvent(pageName, "隔句展示")
      findViewById<MaterialButton>(R.id.btnRandom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnInterval).backgroundTintList =
        ColorStateList.valueOf(mTintColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnCustom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnRandom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnInterval).setTextColor(whiteColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).setTextColor(normalTextColor)
      findViewById<TextView>(R.id.tvCustom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnEditCustom).visibility = View.GONE
      if (mLanguage == 1) {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show2)
      } else {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show2_en)
      }
      findViewById<TextView>(R.id.tvDescription).text = "每隔一句空一句展示，适合巩固单句记忆"
      showType = TYPE_INTERVAL
    }

    findViewById<MaterialButton>(R.id.btnFirstChar).setOnClickListener {
      EventTracker.onEvent(pageName, "首字展示")
      findViewById<MaterialButton>(R.id.btnRandom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnInterval).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).backgroundTintList =
        ColorStateList.valueOf(mTintColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnCustom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnRandom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnInterval).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).setTextColor(whiteColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).setTextColor(normalTextColor)
      findViewById<TextView>(R.id.tvCustom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnEditCustom).visibility = View.GONE
      if (mLanguage == 1) {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show3)
      } else {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show3_en)
      }
      findViewById<TextView>(R.id.tvDescription).text = "只展示每句首个文字，适合巩固全文记忆"
      showType = TYPE_FIRST_CHAR
    }

    findViewById<MaterialButton>(R.id.btnNoNeed).setOnClickListener {
      EventTracker.onEvent(pageName, "无需展示")
      findViewById<MaterialButton>(R.id.btnRandom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnInterval).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList =
        ColorStateList.valueOf(mTintColor)
      findViewById<MaterialButton>(R.id.btnCustom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnRandom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnInterval).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).setTextColor(whiteColor)
      findViewById<TextView>(R.id.tvCustom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnEditCustom).visibility = View.GONE
      if (mLanguage == 1) {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show4)
      } else {
        findViewById<ImageView>(R.id.ivPreview).setImageResource(R.mipmap.show4_en)
      }
      findViewById<TextView>(R.id.tvDescription).text = "不展示任何文字，适合检查全文记忆"
      showType = TYPE_NO_NEED
    }

    findViewById<MaterialButton>(R.id.btnCustom).setOnClickListener {
      EventTracker.onEvent(pageName, "自定义掏空展示")
      findViewById<MaterialButton>(R.id.btnRandom).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnInterval).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).backgroundTintList =
        ColorStateList.valueOf(greyColor)
      findViewById<MaterialButton>(R.id.btnCustom).backgroundTintList =
        ColorStateList.valueOf(mTintColor)
      findViewById<MaterialButton>(R.id.btnRandom).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnInterval).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnFirstChar).setTextColor(normalTextColor)
      findViewById<MaterialButton>(R.id.btnNoNeed).setTextColor(normalTextColor)
      findViewById<TextView>(R.id.tvCustom).setTextColor(whiteColor)
      // Stays true when the lookup returns null or an empty map, which sends the popup to the
      // editor below.
      var isEmpty = true
      // Saved data is looked up per item, per mIsSys flag and per language, so switching any of
      // the three can give a different result.
      val taokongMap = CacheUtil.getCustomTaokongInfo(mId, mIsSys, mLanguage)
      if (!taokongMap.isNullOrEmpty()) {
        isEmpty = false
        // Saved data exists, so the popup stays open and offers the edit button next to the
        // now-selected custom mode.
        findViewById<MaterialButton>(R.id.btnEditCustom).visibility = View.VISIBLE
      }

      // Nothing saved yet: close and let the caller open the custom editor
      if (isEmpty) {
        dismiss()
        mListener?.onCustom()
      }

      // Execution continues after the dismiss above, so the preview and description are still
      // updated even when the popup has closed. Unlike the other modes, the image is loaded
      // through Glide bound to this view.
      if (mLanguage == 1) {
        Glide.with(this).asDrawable()
          .load(R.drawable.show5)
          .into(findViewById<ImageView>(R.id.ivPreview))
      } else {
        Glide.with(this).asDrawable()
          .load(R.drawable.show5_en)
          .into(findViewById<ImageView>(R.id.ivPreview))
      }

      findViewById<TextView>(R.id.tvDescription).text = "自定义掏空文字展示，适合非初次背诵辅助记忆"
      // In the empty case this value is set after dismissal, and no onSelected call follows unless
      // confirm is triggered later, for example via performOkClick.
      showType = TYPE_CUSTOM
    }

    // Goes straight to the editor without calling onSelected, so the current showType is not
    // reported.
    findViewById<MaterialButton>(R.id.btnEditCustom).setOnClickListener {
      dismiss()
      mListener?.onCustom()
    }
  }

  /**
   * Has the same effect as assigning mListener directly; a later call replaces the earlier
   * listener.
   */
  fun setOnSelectedListener(listener: OnSelectedListener) {
    mListener = listener
  }

  /**
   * Simulates a tap on confirm: the popup dismisses, the event is logged and onSelected receives
   * the current showType. The click listener exists only after onCreate has run.
   */
  fun performOkClick() {
    findViewById<MaterialButton>(R.id.btnOk).performClick()
  }

  /**
   * These values 1 to 5 are what onSelected delivers; callers compare against them rather than
   * against button ids.
   */
  companion object {
    const val TYPE_RANDOM = 1
    const val TYPE_INTERVAL = 2
    const val TYPE_FIRST_CHAR = 3
    const val TYPE_NO_NEED = 4
    const val TYPE_CUSTOM = 5
  }
}
