/*
 * Binds each TeacherTask row to its title, a formatted deadline, recital counts by error level,
 * and a progress bar of recited students out of all students.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.TeacherTask
import java.text.SimpleDateFormat
import java.util.Date

class TeacherTaskAdapter : BaseAdapter<TeacherTask, BaseViewHolder>(R.layout.item_my_task) {
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: TeacherTask) {
        val taskNameTv = holder.getView<TextView>(R.id.taskNameTv)
        val taskEndTimeTv = holder.getView<TextView>(R.id.taskEndTimeTv)
        val totalNumTv = holder.getView<TextView>(R.id.totalNumTv)
        val reciteNumTv = holder.getView<TextView>(R.id.reciteNumTv)
        val noErrorTv = holder.getView<TextView>(R.id.noErrorTv)
        val oneErrorTv = holder.getView<TextView>(R.id.oneErrorTv)
        val twoErrorTv = holder.getView<TextView>(R.id.twoErrorTv)
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        taskNameTv.text = item.title
        // deadline is in seconds; multiply as Long to avoid Int overflow
        taskEndTimeTv.text = SimpleDateFormat("MM.dd HH:mm结束").format(Date(item.deadline * 1000L))
        // The total is shown with a trailing slash next to the recited count; for example, a
        // stu_count of 30 gives "30/".
        totalNumTv.text = "${item.result.stu_count}/"
        reciteNumTv.text = "${item.result.recited_count}"
        noErrorTv.text = "${item.result.no_err_stu_count}"
        oneErrorTv.text = "${item.result.one_err_stu_count}"
        twoErrorTv.text = "${item.result.two_err_stu_count}"
        // Max is set before progress because ProgressBar clamps progress to the current max. On a
        // recycled row with a smaller old max such as 10, setting progress to 12 first would cut
        // it to 10.
        progressBar.max = item.result.stu_count
        progressBar.progress = item.result.recited_count
    }
}
