/*
 * Builds a bottom popup with two tabs on the recite page: one for article actions (history,
 * sharing, adding to a plan, recite tips) and one for display and playback settings (text size,
 * background, audio speed, reading title and author). onCreate calls initView, then initEvent.
 * initView reads the cached settings and shows the matching check marks. initEvent then attaches
 * the click handlers. Each settings handler changes one shared settings object, saves it through
 * CacheUtil and posts on the "settingChange" bus. Each action row closes the popup, logs an event
 * and forwards to the optional OnClickListener.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import cody.bus.ElegantBus
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ui.recite.ReciteStyle
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ChannelUtil
import com.cymezo.recitefree.util.EventTracker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * The view needs the extra isSys argument, so it has no standard View constructor and is built
 * only from code.
 */
@SuppressLint("ViewConstructor")
class OperateDialog(context: Context, val isSys: Boolean) : BottomPopupView(context) {

    val white = ContextCompat.getColor(context, R.color.white)
    val transparent = ContextCompat.getColor(context, R.color.transparent)

    /**
     * Callbacks that the action rows fire after the popup has been dismissed. Each call is skipped
     * if no listener was set.
     */
    interface OnClickListener {

        fun onAudioTips()
        fun onShareFriecdCircle()
        fun onHistory()
        fun onAddPlan()
        fun onShareWechat()
    }

    /**
     * Passed as the first argument of every EventTracker.onEvent call in this popup, so all its
     * events share one page label.
     */
    private val pageName = "背诵页更多弹窗"

    /**
     * initView must run before initEvent. initView sets the switch's checked state before its
     * change listener exists, so restoring the saved value does not save it again, post on the bus
     * or log an event.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
    }

    fun initEvent() {
        findViewById<MaterialButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        // Every action row dismisses first, then logs, then calls the listener. The listener runs
        // after the popup has started closing.
        findViewById<LinearLayout>(R.id.historyLayout).setOnClickListener {
            dismiss()
            EventTracker.onEvent(pageName, "背诵记录")
            mlistener?.onHistory()
        }

        // This row and the WeChat row below log the same event label. Only the callback they call
        // is different.
        findViewById<LinearLayout>(R.id.shareFriendCircleLayout).setOnClickListener {
            dismiss()
            EventTracker.onEvent(pageName, "分享内容")
            mlistener?.onShareFriecdCircle()
        }

        findViewById<LinearLayout>(R.id.shareWechatLayout).setOnClickListener {
            dismiss()
            EventTracker.onEvent(pageName, "分享内容")
            mlistener?.onShareWechat()
        }


        findViewById<LinearLayout>(R.id.addPlanLayout).setOnClickListener {
            dismiss()
            EventTracker.onEvent(pageName, "添加至计划")
            mlistener?.onAddPlan()
        }


        // Opens a ReciteStepDialog itself before calling onAudioTips. The tips show even when no
        // listener is set.
        findViewById<LinearLayout>(R.id.reciteTipsLayout).setOnClickListener {
            dismiss()
            EventTracker.onEvent(pageName, "背诵小贴士")
            XPopup.Builder(context).asCustom(
                ReciteStepDialog(
                    context
                )
            ).show()
            mlistener?.onAudioTips()


        }

        // Switches tabs by swapping tint and text color on both buttons. The hidden panel is set
        // to INVISIBLE, not GONE, so it keeps its space and the popup's height stays the same when
        // switching.
        findViewById<MaterialButton>(R.id.displaySettingTab).setOnClickListener {
            EventTracker.onEvent(pageName, "界面设置")
            findViewById<MaterialButton>(R.id.articleOperateTab).backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.greylight
                    )
                )
            findViewById<MaterialButton>(R.id.articleOperateTab).setTextColor(
                ContextCompat.getColor(context, R.color.normalTextColor)
            )

            findViewById<MaterialButton>(R.id.displaySettingTab).backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )

            findViewById<MaterialButton>(R.id.displaySettingTab).setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )


            findViewById<View>(R.id.articleOperatePanel).visibility = View.INVISIBLE
            findViewById<View>(R.id.displaySettingPanel).visibility = View.VISIBLE


        }

        // The mirror image of the display-settings handler: accent tint and white text go to this
        // tab, and greylight with normal text goes to the other tab.
        findViewById<MaterialButton>(R.id.articleOperateTab).setOnClickListener {
            EventTracker.onEvent(pageName, "文章操作")
            findViewById<MaterialButton>(R.id.articleOperateTab).backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
            findViewById<MaterialButton>(R.id.articleOperateTab).setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )

            findViewById<MaterialButton>(R.id.displaySettingTab).backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.greylight
                    )
                )

            findViewById<MaterialButton>(R.id.displaySettingTab).setTextColor(
                ContextCompat.getColor(context, R.color.normalTextColor)
            )


            findViewById<View>(R.id.articleOperatePanel).visibility = View.VISIBLE
            findViewById<View>(R.id.displaySettingPanel).visibility = View.INVISIBLE
        }




        // Read once, and the same object is captured by every settings handler below. Changes made
        // by earlier clicks stay on it, so saving after a size change also keeps a background
        // picked before it. If it is null, each apply block is skipped, but setSetting and the bus
        // post still run.
        val settings = CacheUtil.getSetting()
        // Each option group works as a radio set: exactly one of its three check marks is made
        // VISIBLE and the other two GONE, and then the choice is saved.
        findViewById<FrameLayout>(R.id.textSizeSmallLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "字体小")
            findViewById<MaterialButton>(R.id.textSizeSmallCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.textSizeMediumCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.textSizeLargeCheck).visibility = View.GONE
            settings?.apply {
                textSize = ReciteStyle.TEXT_SIZE_SMALL
            }
            CacheUtil.setSetting(settings)
            // A new plain Any() is posted. It carries no data, so listeners on "settingChange"
            // must read the new values from the cache themselves.
            ElegantBus.getDefault("settingChange").post(Any())
        }

        findViewById<FrameLayout>(R.id.textSizeMediumLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "字体中")
            findViewById<MaterialButton>(R.id.textSizeSmallCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.textSizeMediumCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.textSizeLargeCheck).visibility = View.GONE
            settings?.apply {
                textSize = ReciteStyle.TEXT_SIZE_MIDDLE
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())
        }
        findViewById<FrameLayout>(R.id.textSizeLargeLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "字体大")
            findViewById<MaterialButton>(R.id.textSizeSmallCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.textSizeMediumCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.textSizeLargeCheck).visibility = View.VISIBLE
            settings?.apply {
                textSize = ReciteStyle.TEXT_SIZE_LARGE
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())
        }


        findViewById<FrameLayout>(R.id.bgGreenLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "豆沙绿")
            findViewById<MaterialButton>(R.id.bgGreenCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.bgDefaultCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.bgYellowCheck).visibility = View.GONE
            settings?.apply {
                textBg = ReciteStyle.TEXT_BG_GREEN
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())
        }

        findViewById<FrameLayout>(R.id.bgDefaultLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "默认")
            findViewById<MaterialButton>(R.id.bgGreenCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.bgDefaultCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.bgYellowCheck).visibility = View.GONE
            settings?.apply {
                textBg = ReciteStyle.TEXT_BG_DEFAULT
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())
        }
        findViewById<FrameLayout>(R.id.bgYellowLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "牛皮黄")
            findViewById<MaterialButton>(R.id.bgGreenCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.bgDefaultCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.bgYellowCheck).visibility = View.VISIBLE
            settings?.apply {
                textBg = ReciteStyle.TEXT_BG_YELLOW
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())
        }


        // Stores whatever ReciteStyle.getAUDIO_SPPED_0_8() returns. The debug log prints that
        // value next to the "0.8" label.
        findViewById<FrameLayout>(R.id.speedSlowLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "播放速度0.8")
            findViewById<MaterialButton>(R.id.speedSlowCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.speedNormalCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.speedFastCheck).visibility = View.GONE
            settings?.apply {
                audioSpeed = ReciteStyle.getAUDIO_SPPED_0_8()
            }
            LogUtils.d("当前AUDIO_SPPED_0_8实际速度" + ReciteStyle.getAUDIO_SPPED_0_8())

            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())


        }
        findViewById<FrameLayout>(R.id.speedNormalLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "播放速度1.0")
            findViewById<MaterialButton>(R.id.speedSlowCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.speedNormalCheck).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.speedFastCheck).visibility = View.GONE

            settings?.apply {
                audioSpeed = ReciteStyle.getAUDIO_SPPED_1_0()
            }
            LogUtils.d("当前AUDIO_SPPED_1_0实际速度" + ReciteStyle.getAUDIO_SPPED_1_0())

            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())


        }
        findViewById<FrameLayout>(R.id.speedFastLayout).setOnClickListener {
            EventTracker.onEvent(pageName, "播放速度1.2")
            findViewById<MaterialButton>(R.id.speedSlowCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.speedNormalCheck).visibility = View.GONE
            findViewById<MaterialButton>(R.id.speedFastCheck).visibility = View.VISIBLE

            settings?.apply {
                audioSpeed = ReciteStyle.getAUDIO_SPPED_1_2()
            }
            LogUtils.d("当前AUDIO_SPPED_1_2实际速度" + ReciteStyle.getAUDIO_SPPED_1_2())

            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())

        }


        // Saves and broadcasts on every checked change, then logs an on or off event depending on
        // the new state.
        findViewById<Switch>(R.id.playTitleAuthorSwitch).setOnCheckedChangeListener { _, isChecked ->
            settings?.apply {
                isPlayTitleAndAuthor = isChecked
            }
            CacheUtil.setSetting(settings)
            ElegantBus.getDefault("settingChange").post(Any())

            if (isChecked) {
                EventTracker.onEvent(pageName, "播放标题作者开")
            } else {
                EventTracker.onEvent(pageName, "播放标题作者关")
            }
        }

    }

    /**
     * Must be called before the user taps a row, or the row's callback is skipped.
     */
    fun setClickListener(listener: OnClickListener) {
        mlistener = listener
    }

    var mlistener: OnClickListener? = null
    /**
     * Resets and restores the visual state from the cache. It runs once per onCreate and is not
     * called again after clicks.
     */
    fun initView() {
        // Hides both the sharing title and its option row. The isSys check at the end can also
        // hide them, so either condition is enough.
        if (ChannelUtil.isShareDisabled()) {
            findViewById<TextView>(R.id.shareTitleText).visibility = View.GONE
            findViewById<LinearLayout>(R.id.shareOptionsLayout).visibility = View.GONE

        }

        // Only the display-settings tab gets its unselected styling here. This is the same
        // greylight and normal-text-color pair that the article-operations click applies to it.
        findViewById<MaterialButton>(R.id.displaySettingTab).backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.greylight
            )
        )
        findViewById<MaterialButton>(R.id.displaySettingTab).setTextColor(
            ContextCompat.getColor(context, R.color.normalTextColor)
        )
        //字体
        findViewById<MaterialButton>(R.id.textSizeSmallCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.textSizeMediumCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.textSizeLargeCheck).visibility = View.GONE


        findViewById<MaterialButton>(R.id.bgGreenCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.bgDefaultCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.bgYellowCheck).visibility = View.GONE


        //播放速度

        findViewById<MaterialButton>(R.id.speedSlowCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.speedNormalCheck).visibility = View.GONE
        findViewById<MaterialButton>(R.id.speedFastCheck).visibility = View.GONE

        val settings = CacheUtil.getSetting()
        // Example: a cached textSize equal to TEXT_SIZE_MIDDLE fails the first test, passes the
        // second, and shows only textSizeMediumCheck.
        if (settings?.textSize == ReciteStyle.TEXT_SIZE_SMALL) findViewById<MaterialButton>(R.id.textSizeSmallCheck).visibility =
            View.VISIBLE
        else if (settings?.textSize == ReciteStyle.TEXT_SIZE_MIDDLE) findViewById<MaterialButton>(R.id.textSizeMediumCheck).visibility =
            View.VISIBLE
        else if (settings?.textSize == ReciteStyle.TEXT_SIZE_LARGE) findViewById<MaterialButton>(R.id.textSizeLargeCheck).visibility =
            View.VISIBLE

        // A when with no else branch: a textBg outside the three constants changes nothing, so all
        // three background checks stay hidden.
        when (settings?.textBg) {
            ReciteStyle.TEXT_BG_DEFAULT -> {
                findViewById<MaterialButton>(R.id.bgDefaultCheck).visibility = View.VISIBLE
            }
            ReciteStyle.TEXT_BG_GREEN -> {
                findViewById<MaterialButton>(R.id.bgGreenCheck).visibility = View.VISIBLE
            }
            ReciteStyle.TEXT_BG_YELLOW -> {
                findViewById<MaterialButton>(R.id.bgYellowCheck).visibility = View.VISIBLE
            }
        }

        // Compares against the values the getters return now, the same ones the speed handlers
        // store. A stored speed matches only if it equals one of these three results.
        when (settings?.audioSpeed) {
            ReciteStyle.getAUDIO_SPPED_0_8() -> {
                findViewById<MaterialButton>(R.id.speedSlowCheck).visibility = View.VISIBLE
            }
            ReciteStyle.getAUDIO_SPPED_1_0() -> {
                findViewById<MaterialButton>(R.id.speedNormalCheck).visibility = View.VISIBLE
            }
            ReciteStyle.getAUDIO_SPPED_1_2() -> {
                findViewById<MaterialButton>(R.id.speedFastCheck).visibility = View.VISIBLE
            }

        }

        // If settings is null, the comparison with true gives false, so the switch starts
        // unchecked.
        findViewById<Switch>(R.id.playTitleAuthorSwitch).isChecked =
            settings?.isPlayTitleAndAuthor == true


        if (!isSys) {
            findViewById<TextView>(R.id.shareTitleText).visibility = View.GONE
            findViewById<LinearLayout>(R.id.shareOptionsLayout).visibility = View.GONE

        }

    }


    /**
     * XPopup inflates this layout as the popup's content. Every findViewById in initView and
     * initEvent looks up its IDs in this layout.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recite_operate_layout
    }
}
