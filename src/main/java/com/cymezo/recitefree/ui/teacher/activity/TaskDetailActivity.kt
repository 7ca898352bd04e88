/*
 * Shows the details of one teacher task, using the TeacherTask passed in the launching Intent: its
 * title, deadline and recitation statistics, plus a tabbed ViewPager2 of detail pages. actionStart
 * stores the task under the "task" extra, initParam reads it back, and initData uses its id to ask
 * TaskDetailViewModel for details. On a successful taskDetailResponse, the observer attaches a new
 * TaskDetailViewPagerAdapter holding the result; until then the pager has the empty adapter from
 * initView. The title bar's right button opens a share dialog for the same task.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.BarUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.TeacherTask
import com.cymezo.recitefree.ui.teacher.adapter.TaskDetailViewPagerAdapter
import com.cymezo.recitefree.ui.teacher.dialog.ShareTaskDialog
import com.cymezo.recitefree.ui.teacher.viewmodel.TaskDetailViewModel
import com.cymezo.recitefree.view.TitleView
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date

class TaskDetailActivity: BaseActivity<TaskDetailViewModel>(){

    /**
     * Null until initParam runs. While it is null, initData, the header fill-in and the share
     * button skip their work.
     */
    private var mTask: TeacherTask ?= null

    companion object {
        /**
         * The key "task" must match the one read in initParam.
         */
        fun actionStart(context: Context, task: TeacherTask) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("task", task)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_task_detail_layout
    }

    override fun initParam() {
        // The cast throws if the extra is missing or of another type, so launches should go
        // through actionStart.
        mTask = intent.getSerializableExtra("task") as TeacherTask
    }

    override fun initData() {
        mTask?.let { viewModel.getTaskDetail(it.id) }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.setStatusBarLightMode(this, false)
        mTask?.let {
            // basic task info
            findViewById<TextView>(R.id.taskNameTv).text = it.title
            // set deadline
            val dateFormat = SimpleDateFormat("MM.dd HH:mm结束")
            // deadline is in seconds and Date expects milliseconds, so 90 becomes 90000.
            val deadline = dateFormat.format(Date((it.deadline * 1000).toLong()))
            findViewById<TextView>(R.id.taskEndTimeTv).text = deadline

            // statistic task info
            findViewById<TextView>(R.id.totalNumTv).text = it.result.stu_count.toString() + "/"
            findViewById<TextView>(R.id.reciteNumTv).text = it.result.recited_count.toString()
            findViewById<TextView>(R.id.noErrorTv).text = it.result.no_err_stu_count.toString()
            findViewById<TextView>(R.id.oneErrorTv).text = it.result.one_err_stu_count.toString()
            findViewById<TextView>(R.id.twoErrorTv).text = it.result.two_err_stu_count.toString()
            // The bar is scaled to the class size: with 30 students and 12 recited, it fills 12 of
            // 30.
            findViewById<ProgressBar>(R.id.progressBar).max = it.result.stu_count
            findViewById<ProgressBar>(R.id.progressBar).progress = it.result.recited_count
        }

        val stuViewPager = findViewById<ViewPager2>(R.id.viewPager)
        stuViewPager.adapter = TaskDetailViewPagerAdapter()
        // Binds the tab layout to the pager so that tab selection and page swipes stay in step.
        ViewPager2Delegate.install(stuViewPager, findViewById<DslTabLayout>(R.id.tabLayout))

        findViewById<TitleView>(R.id.titleView).setRightBtnClickListener {
            mTask?.let {
                // title and task_code are forced non-null, so a tap throws if either is missing.
                XPopup.Builder(this).asCustom(ShareTaskDialog(this, it.title!!, it.task_code!!)).show()
            }
        }
    }

    override fun createObserver() {
        viewModel.taskDetailResponse.observe(this) {
            if (it.isSuccess()) {
                // A fresh adapter replaces the one set in initView and then receives the result.
                val viewPagerAdapter = TaskDetailViewPagerAdapter()
                findViewById<ViewPager2>(R.id.viewPager).adapter = viewPagerAdapter
                viewPagerAdapter.setResult(it.result)
            }
        }
    }

}
