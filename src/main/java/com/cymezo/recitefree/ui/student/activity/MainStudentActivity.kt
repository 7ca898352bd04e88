/*
 * Runs the student home screen, where the date picked on the calendar decides which joined tasks
 * the view model loads into the list. The drawer leads to settings, customer service and the
 * profile, and tapping the name or the join button first checks ScooterUtil.isNeedLogin. Each
 * onResume refreshes the user info, looks in the clipboard for a shared task code and reloads the
 * tasks for the selected date. The observers in createObserver then fill the list, switch between
 * the empty status view and the list, open the recite screen after a join, and reset the screen
 * when the bus reports a login change.
 */
package com.cymezo.recitefree.ui.student.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import cody.bus.ObserverWrapper
import cody.bus.ElegantBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.cymezo.baselib.util.IntentUtil
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ActivityStudentMainBinding
import com.cymezo.recitefree.ui.home.dialog.ChooseIdentityDialog
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.me.activity.SettingActivity
import com.cymezo.recitefree.ui.me.activity.UpdateUserInfoActivity
import com.cymezo.recitefree.ui.recite.activity.ReciteMainActivity
import com.cymezo.recitefree.ui.student.adapter.StudentTaskAdapter
import com.cymezo.recitefree.ui.student.dialog.JionTaskDIalog
import com.cymezo.recitefree.ui.student.viewmodel.StudentMainViewmodel
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ScooterUtil
import com.cymezo.recitefree.util.hiJack
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainStudentActivity : BaseActivity<StudentMainViewmodel>() {

    val pageName: String = "首页"

    /**
     * Time in milliseconds of the last back press that only showed the exit hint; 0 means there
     * has been none yet.
     */
    private var lastBackPressedTime = 0L
    private val TIME_EXIT = 2000

    /**
     * Inflated on first access, so getRootView and all of the view setup share this one binding.
     */
    val binding by lazy { ActivityStudentMainBinding.inflate(layoutInflater) }

    val mTaskAdapter by lazy { StudentTaskAdapter() }

    @SuppressLint("RtlHardcoded", "SetTextI18n", "SimpleDateFormat")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.setStatusBarLightMode(this, true)

        showUserInfo()

        binding.changeIdentityBtn.setOnClickListener {
            showIdentityDialog()
        }

        binding.headImg.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        binding.studentMainLeft.settingLayout.setOnClickListener {
            IntentUtil.withExtras(Intent(this, SettingActivity::class.java)).also {
                startActivity(it)
            }
        }

        binding.studentMainLeft.customerLayout.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(CustomerDialog(this))
                .show()
        }

        binding.studentMainLeft.leftUserNameTv.setOnClickListener {
            // Tapping the drawer name opens login when login is needed, and the profile editor
            // otherwise.
            if (ScooterUtil.isNeedLogin()) {
                IntentUtil.withExtras(Intent(this, QuickLoginActivity::class.java)).also {
                    startActivity(it)
                }
            } else {
                IntentUtil.withExtras(Intent(this, UpdateUserInfoActivity::class.java)).also {
                    startActivity(it)
                }
            }
        }

        binding.jionTaskBtn.setOnClickListener {
            if (ScooterUtil.isNeedLogin()) {
                IntentUtil.withExtras(Intent(this, QuickLoginActivity::class.java)).also {
                    startActivity(it)
                }
            } else {
                val jionTaskDialog = JionTaskDIalog(this)
                jionTaskDialog.setOnClickCallback(object : JionTaskDIalog.OnClickCallback {
                    override fun goRecite(taskID: String, userName: String?) {
                        // The join result is not handled here: it arrives through
                        // jionTaskResponse, whose observer opens the recite screen.
                        viewModel.jionTask(taskID, userName)
                        jionTaskDialog.dismiss()
                    }
                })

                XPopup.Builder(this)
                    .asCustom(jionTaskDialog)
                    .show()
            }
        }

        binding.statusView.run {
            // This status view is the empty state, and createObserver shows it in place of
            // refreshLayout whenever the list is empty.
            setStatusType(4)
            setStatusTitle("这里空空如也\n暂时没有加入的任务哦")
            setStatusBtnText()
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Every selection reloads the list for the selected date, because isClick is
                // ignored.
                loadTaskListForDate()
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })

        binding.taskRecyclerView.adapter = mTaskAdapter.apply {
            // Both buttons open the same recite screen with mode 1 and the task id, and position
            // indexes straight into the adapter data.
            addChildClickViewIds(R.id.startReciteBtn, R.id.reReciteBtn)
            setOnItemChildClickListener { adapter, view, position ->
                mTaskAdapter.data[position].run {
                    ReciteMainActivity.actionStart(this@MainStudentActivity, chapter_id, 1, id)
                }
            }
        }

        //下拉刷新时按所选日期重新加载任务
        binding.refreshLayout.setOnRefreshListener { loadTaskListForDate() }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    private fun redirectToTeacher() {
        // 身份为教师时切换到教师端首页
        if (CacheUtil.getIdentity() == 1) {
            finish()
            IntentUtil.withExtras(Intent(this, MainTeacherActivity::class.java)).also {
                startActivity(it)
            }
        }
    }

    fun showIdentityDialog() {
        val dialog = ChooseIdentityDialog(this)
        dialog.setSelectedListener {
            // The listener ignores what was chosen and decides by rereading the cached identity.
            redirectToTeacher()
        }
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }

    @SuppressLint("SimpleDateFormat")
    fun loadTaskListForDate() {
        val selectedCalendar = binding.calendarView.selectedCalendar
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The pattern gives a four-digit year and a two-digit month and day joined by hyphens, and
        // that string is the only filter sent to getTaskList.
        val dateStr = format.format(Date(selectedCalendar.timeInMillis))

        viewModel.getTaskList(dateStr)
    }

    override fun onBackPressed() {
        // A second press within TIME_EXIT of the first exits. For example, presses at t and t+1500
        // exit, while a press at t+2500 shows the hint again and resets the time to t+2500.
        if (lastBackPressedTime + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            "再按一次退出".toast()
            lastBackPressedTime = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the name and the tasks are refreshed after returning from
        // login, the profile or a recite screen.
        viewModel.getUserInfo()
        readTaskIdFromClipboard()
        loadTaskListForDate()
    }

    override fun onStop() {
        // hiJack is called before super.onStop().
        hiJack(this)
        super.onStop()
    }

    override fun createObserver() {
        viewModel.taskList.observe(this) {
            // Called for every result, failures included, so the spinner always stops; a failed
            // result leaves the old list and visibility unchanged.
            binding.refreshLayout.finishRefresh()
            if (it.isSuccess()) {
                mTaskAdapter.setList(it.task_list)

                // An empty list makes refreshLayout invisible, so pull-to-refresh is out of reach
                // until a calendar selection or a resume reloads the tasks.
                if (mTaskAdapter.data.size > 0) {
                    binding.statusView.visibility = View.INVISIBLE
                    binding.refreshLayout.visibility = View.VISIBLE
                } else {
                    binding.statusView.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.INVISIBLE
                }
            }
        }

        viewModel.jionTaskResponse.observe(this) {
            if (it.isSuccess()) {
                // On success the recite screen opens for the joined task's chapter and id; on
                // failure the message is shown only if it is not null.
                ReciteMainActivity.actionStart(this, it.task.chapter_id, 1, it.task.id)
            } else it.msg?.toast()
        }

        viewModel.userInfo.observe(this) {
            if (it.isSuccess()) {
                // The info is cached before showUserInfo runs, because showUserInfo reads it back
                // from CacheUtil.
                CacheUtil.setUserInfo(it.user_info)
                showUserInfo()
            }
        }

        ElegantBus.getDefault("changeLoginStatus", Boolean::class.java)
            .observe(this, object : ObserverWrapper<Boolean>() {
                override fun onChanged(value: Boolean?) {
                    // A logout (Settings, account deletion or an expired session) clears the name
                    // and the old task list; a login shows the new name at once.
                    showUserInfo()
                    // Both null and false count as a logout, which empties the list and shows the
                    // empty state.
                    if (value != true) {
                        mTaskAdapter.setList(null)
                        binding.statusView.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.INVISIBLE
                    }
                }
            })
    }

    //延时300毫秒后再读取剪切板中的任务信息
    fun readTaskIdFromClipboard() {
        launch {
            delay(300)
            val clipBoardText = ClipboardUtils.getText().toString()
            // Only clipboard text that contains this marker is parsed.
            if (clipBoardText.contains("滑板车背诵")) {
                // The task code is the text between 「 and 」 and the task title the text between 《
                // and 》, so "滑板车背诵「123」《Title》" yields "123" and "Title"; text without 「」
                // yields no code, and text without 《》 no title.
                val taskID = clipBoardText.substringAfter("「", "").substringBefore("」", "")
                val title = clipBoardText.substringAfter("《", "").substringBefore("》", "")
                // No dialog opens unless a code was found. Text with the marker but no code stays
                // in the clipboard and is checked again on every resume.
                if (taskID.isNotEmpty()) {
                    val jionTaskDialog = JionTaskDIalog(this@MainStudentActivity, taskID, title)
                    jionTaskDialog.setOnClickCallback(object : JionTaskDIalog.OnClickCallback {
                        override fun goRecite(taskID: String, userName: String?) {
                            viewModel.jionTask(taskID, userName)
                            jionTaskDialog.dismiss()
                        }
                    })

                    XPopup.Builder(this@MainStudentActivity)
                        .asCustom(jionTaskDialog)
                        .show()

                    // The clipboard is cleared after the dialog opens, so the same shared text
                    // does not reopen the dialog on the next resume.
                    ClipboardUtils.clear()
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun showUserInfo() {
        val format = SimpleDateFormat("yyyy年MM月")
        // The month label is rebuilt from the current time on each call, so it follows a change of
        // month after a resume or a login event.
        binding.curDateTv.text = format.format(Date(System.currentTimeMillis()))
        if (ScooterUtil.isNeedLogin()) {
            binding.nameTv.text = "你好，请登录"
            binding.studentMainLeft.leftUserNameTv.text = "你好，请登录"
        } else {
            val userInfo = CacheUtil.getUserInfo()
            // The greeting prefix is fixed, and missing cached info leaves only the greeting with
            // an empty name.
            binding.nameTv.text = "早上好！" + (userInfo?.real_name ?: "")
            binding.studentMainLeft.leftUserNameTv.text = userInfo?.real_name ?: ""
        }
    }

    companion object {
        fun actionStart(context: Context) {
            // A plain intent with no extras, whereas this screen's own navigation goes through
            // IntentUtil.withExtras.
            context.startActivity(Intent(context, MainStudentActivity::class.java))
        }
    }

}
