/*
 * Binds each student task to a list row, showing its deadline, title and recited count. It then
 * picks a status label, colours and which of two buttons to show. The status depends on two facts:
 * whether the task was recited, and whether its deadline, in seconds, is already earlier than the
 * device clock. Recitation is checked first, so it takes priority over lateness.
 */
package com.cymezo.recitefree.ui.student.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.StudentTask
import java.text.SimpleDateFormat
import java.util.Date

class StudentTaskAdapter : BaseAdapter<StudentTask, BaseViewHolder>(R.layout.item_student_task) {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: StudentTask) {
        holder.run {
            val endTimeTv = getView<TextView>(R.id.endTimeTv)
            val statusBtn = getView<MaterialButton>(R.id.statusBtn)
            val titleTv = getView<TextView>(R.id.titleTv)
            val reciteNumTv = getView<TextView>(R.id.reciteNumTv)
            val startReciteBtn: Button = getView<MaterialButton>(R.id.startReciteBtn)
            val reReciteBtn: Button = getView<MaterialButton>(R.id.reReciteBtn)

            // A new formatter is built on every bind and uses the device's default time zone. The
            // trailing characters are not pattern letters, so they print as a literal end marker.
            val sf = SimpleDateFormat("yyyy.MM.dd HH:mm结束")
            // The deadline is in seconds, and multiplying by 1000 gives milliseconds: a deadline
            // of 90 becomes 90000.
            endTimeTv.text = sf.format(Date((1000 * item.deadline).toLong()))
            titleTv.text = item.title
            reciteNumTv.text = item.recited_count.toString()

            // The comparison uses the clock at bind time, so a row's status only updates when the
            // row is bound again.
            var isEnded = (1000 * item.deadline).toLong() < System.currentTimeMillis()
            when {
                // For a recited task past its deadline, both buttons hide and the row reads as
                // done. Before the deadline, only the re-recite button shows.
                item.has_recited -> // 背诵完成的
                    if (isEnded) {
                        startReciteBtn.visibility = View.INVISIBLE
                        reReciteBtn.visibility = View.INVISIBLE
                        statusBtn.text = "已背诵"
                        statusBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1A00BD88"))
                        statusBtn.setTextColor(Color.parseColor("#FF00BD88"))
                    } else {
                        statusBtn.text = "背诵中"
                        startReciteBtn.visibility = View.INVISIBLE
                        reReciteBtn.visibility = View.VISIBLE
                        statusBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1A233EFE"))
                        statusBtn.setTextColor(Color.parseColor("#FF233EFE"))
                    }
                // A task that was not recited and is past its deadline is marked overdue, with no
                // action buttons.
                isEnded -> {
                    statusBtn.text = "已超时"
                    startReciteBtn.visibility = View.INVISIBLE
                    reReciteBtn.visibility = View.INVISIBLE
                    statusBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1AFF6C47"))
                    statusBtn.setTextColor(Color.parseColor("#FFFF6C47"))
                }
                else -> {
                    statusBtn.text = "未背诵"
                    startReciteBtn.visibility = View.VISIBLE
                    reReciteBtn.visibility = View.INVISIBLE
                    statusBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#66E5E5EA"))
                    statusBtn.setTextColor(Color.parseColor("#FF9B9B9B"))
                }
            }
        }
    }

}
