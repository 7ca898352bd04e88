/*
 * A centered popup that shows the recitation tips one page at a time. Each tap on the next button
 * raises a step counter and swaps in that step's image, title and tip text. The close icon can
 * dismiss the popup at any point. The counter is the only state and it only goes up, so the pages
 * always appear in the same order.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cymezo.recitefree.R
import com.lxj.xpopup.core.CenterPopupView

class ReciteStepDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recite_step_layout
    }

    /**
     * The counter starts at 1 and goes up before the when-branch runs. So the first tap shows page
     * 2, the second shows page 3, and the third tap, which brings it to 4, dismisses the popup.
     */
    private var mStep = 1

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.next).setOnClickListener {
            mStep += 1

            when (mStep) {
                1 -> {
                    findViewById<ImageView>(R.id.stepImage).setImageResource(R.mipmap.recite_step1)
                    findViewById<TextView>(R.id.stepTitle).setText("1.挑选一个安静的环境下开始背诵")
                    findViewById<TextView>(R.id.stepTip).setText("（如果环境嘈杂，可使用拼字背诵哦）")
                }
                2 -> {
                    findViewById<ImageView>(R.id.stepImage).setImageResource(R.mipmap.recite_step2)
                    findViewById<TextView>(R.id.stepTitle)
                        .setText("2.靠近设备，大声背诵、吐字清晰、语速适中")
                    findViewById<TextView>(R.id.stepTip)
                        .setText("（发音标准语速适中，不用刻意快或慢更能提高识别准确率哦）")
                }

                3 -> {
                    findViewById<ImageView>(R.id.stepImage).setImageResource(R.mipmap.recite_step3)
                    findViewById<TextView>(R.id.stepTitle)
                        .setText("3.对于长内容，匀速背诵、适当停顿，系统将在捕获到停顿后展示识别情况，以免打断大家的背诵思路")
                    findViewById<TextView>(R.id.stepTip).setText("")
                    // On the last page the button text changes, because the next tap closes the
                    // popup instead of moving on.
                    findViewById<TextView>(R.id.next).setText("我知道了")
                }

                4 -> {
                    dismiss()
                }
            }
        }
    }
}
