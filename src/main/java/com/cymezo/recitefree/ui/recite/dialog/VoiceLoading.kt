/*
 * A centered popup shown while imported content waits for background generation. It states the
 * expected wait and fills a progress bar whose maximum is that many seconds, one step per second.
 * The ticking coroutine is kept in job and cancelled on dismiss. The close button calls onSmallest
 * before dismissing.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceLoading(
    context: Context,
    val seconds: Int
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_loading_layout
    }

    fun setOnClick(listener: OnClickListener) {
        this.mListener = listener
    }

    fun interface OnClickListener {
        fun onSmallest()
    }

    var mListener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()

        findViewById<MaterialButton>(R.id.close).setOnClickListener {
            mListener?.onSmallest()

            dismiss()
        }

        // This stops any loop left over from an earlier onCreate, so two loops don't step the same
        // bar.
        job?.cancel()

        findViewById<TextView>(R.id.loadingTip).setText("导入内容首次播放需要等待后台生成，请您耐心等待，大致需要耗时${seconds}秒")


        var progress = 0
        val progressbar = findViewById<ProgressBar>(R.id.progressBar)
        // For example, with seconds = 30 the bar is full after about 30 ticks. progress keeps
        // counting up after that, but the bar shows no more than its max.
        progressbar.setMax(seconds)

        job = (progressbar.context as AppCompatActivity).lifecycleScope.launch {
            // This loop has no exit of its own; it ends when the dialog is dismissed or the
            // activity's lifecycleScope ends.
            while (true) {
                progressbar.setProgress(progress)

                delay(1 * 1000)
                progress++
            }
        }
    }

    var job: Job? = null

    override fun onDismiss() {
        // The job is cancelled before the base dismiss logic runs, so no tick touches the bar
        // after dismissal.
        job?.cancel()
        super.onDismiss()
    }
}
