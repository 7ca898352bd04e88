/*
 * Runs the teacher home screen: a greeting, the current month and a paged task list, plus a side
 * drawer with account, certification and support entries. Task pages come from
 * TeacherMainViewModel.getTaskList and reach the taskList observer, which replaces the adapter
 * data when page is 1 and appends otherwise. The shared page counter is reset by pull-to-refresh
 * and onResume and advanced by load-more. Login and certification checks through ScooterUtil gate
 * publishing, student management and task details. User info is fetched again on every resume and
 * redrawn through showUserInfo, which also runs when ElegantBus reports a logout.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import cody.bus.ElegantBus
import cody.bus.ObserverWrapper
import com.blankj.utilcode.util.BarUtils
import com.cymezo.baselib.util.withExtras
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ActivityMainBinding
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.home.dialog.ChooseIdentityDialog
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.me.activity.SettingActivity
import com.cymezo.recitefree.ui.me.activity.UpdateUserInfoActivity
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.adapter.TeacherTaskAdapter
import com.cymezo.recitefree.ui.teacher.dialog.ShareTaskDialog
import com.cymezo.recitefree.ui.teacher.viewmodel.TeacherMainViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.ScooterUtil
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.view.StatusView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Views come from the lazily inflated ActivityMainBinding, and getRootView returns its root.
 */
class MainTeacherActivity : BaseActivity<TeacherMainViewModel>() {
    override fun initEvent() {

    }

    @SuppressLint("RtlHardcoded", "SimpleDateFormat", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar transparent and switches its icons to the dark style so they show
        // on the light header.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.transparent))
        BarUtils.setStatusBarLightMode(this, true)

        binding.headImg.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        binding.changeIdentityBtn.setOnClickListener {
            changeIdentity()
        }

        binding.teacherMainLeft.settingLayout.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java).withExtras())
        }

        binding.teacherMainLeft.customerLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(CustomerDialog(this)).show()
        }

        // Tapping the drawer name goes to login while login is needed, and to profile editing once
        // logged in.
        binding.teacherMainLeft.leftUserNameTv.setOnClickListener {
            if (ScooterUtil.isNeedLogin()) {
                startActivity(Intent(this, QuickLoginActivity::class.java).withExtras())
            } else {
                startActivity(Intent(this, UpdateUserInfoActivity::class.java).withExtras())
            }
        }

        binding.teacherMainLeft.certBtn.setOnClickListener {
            if (ScooterUtil.isNeedLogin()){
                startActivity(Intent(this, QuickLoginActivity::class.java).withExtras())
            }else{
                startActivity(Intent(this, TeacherAttestationActivity::class.java).withExtras())
            }
        }

        // Publishing checks login first and returns early, so the certification check only runs
        // for logged-in users; uncertified teachers get the certification dialog instead of the
        // publish screen.
        binding.publishTaskImg.setOnClickListener {
            if (ScooterUtil.isNeedLogin()) {
                QuickLoginActivity.actionStart(this)
                return@setOnClickListener
            }
            val isTeacherCerted = ScooterUtil.isTeacherCerted()
            if (isTeacherCerted) {
                startActivity(Intent(this, PublishTaskActivity::class.java).withExtras())
            } else {
                showTeacherNeedCertDialog()
            }

        }
        binding.manageStudentImg.setOnClickListener {
            if(ScooterUtil.isNeedLogin()){
                QuickLoginActivity.actionStart(this)
                return@setOnClickListener
            }
            val isTeacherCerted = ScooterUtil.isTeacherCerted()
            if (isTeacherCerted) {
                startActivity(Intent(this, ManageStudentActivity::class.java).withExtras())
            }else{
                showTeacherNeedCertDialog()
            }
        }

        binding.taskRecyclerView.adapter = taskAdapter
        // Only these three ids trigger the child click listener below; clicks elsewhere on a row
        // go to the empty item click listener.
        taskAdapter.addChildClickViewIds(R.id.shareLayout,R.id.deleteTv,R.id.content)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.deleteTv->{
                    // Only sends the request; the row is removed later in the deleteTaskResponse
                    // observer by matching viewModel.deleteTaskId.
                    viewModel.deleteTask(taskAdapter.data[position].id)
                }
                R.id.shareLayout->{
                    val task = taskAdapter.data[position]
                    val shareTaskDialog = ShareTaskDialog(this, task.title, task.task_code)
                    XPopup.Builder(this).asCustom(shareTaskDialog).show()
                }
                // Opening a task checks certification but not login, unlike the two header
                // buttons.
                R.id.content->{
                    val isTeacherCerted = ScooterUtil.isTeacherCerted()
                    if (isTeacherCerted) {
                        TaskDetailActivity.actionStart(this, taskAdapter.data[position])
                    } else {
                        showTeacherNeedCertDialog()
                    }
                }
            }
        }
        taskAdapter.setOnItemClickListener { adapter, view, position ->

        }
        // Resetting page to 1 makes the taskList observer replace the list rather than append to
        // it.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getTaskList(page)
        }

        // The check uses the size of the last response. With pageSize 5, a last page of 3 tasks
        // ends loading without a request, and so does a null taskList, since it counts as 0. A
        // full page of 5 moves page to the next number and requests it.
        binding.refreshLayout.setOnLoadMoreListener({
            // 上一页不足一页时不再加载更多
            if ((viewModel.taskList.value?.tasks?.size ?: 0) < pageSize) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            } else {
                page++
                viewModel.getTaskList(page)
            }
        })
        binding.statusView.setStatusBtnText()
        binding.statusView.setStatusTitle("暂时没有发布任务")

        showUserInfo()
    }

    /**
     * Shared by every action that needs a certified teacher; it only shows the message with cancel
     * and confirm buttons.
     */
    fun showTeacherNeedCertDialog() {
        val commonDialog = CommonDialog(this, "请认证教师后，继续使用", null, "取消", "确认")
        XPopup.Builder(this).asCustom(commonDialog).show()
    }

    companion object {
        /**
         * Starts the screen with no intent flags or extras.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, MainTeacherActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun showUserInfo() {
        // The month label uses the default locale and time zone and is formatted from the current
        // time on each call.
        val format = SimpleDateFormat("yyyy年MM月")
        val date = format.format(Date(System.currentTimeMillis()))
        binding.curDateTv.text = date
        val user = CacheUtil.getUserInfo()
        // The greeting follows login state; when the cached user or its real_name is missing, the
        // name part is empty.
        if(ScooterUtil.isNeedLogin()){
            binding.nameTv.text = "你好，请登录"
            binding.teacherMainLeft.leftUserNameTv.text = "你好，请登录"
        }else{
            binding.nameTv.text = "早上好！${user?.real_name ?: ""}"
            binding.teacherMainLeft.leftUserNameTv.text = "${user?.real_name ?: ""}"
        }
        // Only cert_status -1, 0 and 1 restyle the drawer card; a null user or any other status
        // leaves the card as it was. In branch 0 the non-null assertion holds, because cert_status
        // can only equal 0 when user is not null.
        when(user?.cert_status){
            -1->{
                binding.teacherMainLeft.certBackground.setImageResource(R.mipmap.main_left_teacher_bg)
                binding.teacherMainLeft.certBtn.text = "立即认证"
                binding.teacherMainLeft.certBtn.setTextColor(Color.parseColor("#FF2043FF"))
                binding.teacherMainLeft.certBtn.isClickable = true
                binding.teacherMainLeft.certBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_cert)
                binding.teacherMainLeft.certMessageTv.text = "请在${user?.remaining_use_days}天内完成认证,（免费试用一个月，一月后需认证教师后继续免费使用）"
            }
            0->{
                binding.teacherMainLeft.certBackground.setImageResource(R.mipmap.main_left_teacher_certing)
                binding.teacherMainLeft.certBtn.text = "审核中"
                binding.teacherMainLeft.certBtn.setTextColor(Color.parseColor("#FFFFAC36"))
                binding.teacherMainLeft.certBtn.isClickable = true
                binding.teacherMainLeft.certBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_certing)
                binding.teacherMainLeft.certMessageTv.text = "请在${user!!.remaining_use_days}天内完成认证,（免费试用一个月，一月后需认证教师后继续免费使用）"

            }
            1->{
                binding.teacherMainLeft.certBackground.setImageResource(R.mipmap.main_left_teacher_bg)
                binding.teacherMainLeft.certBtn.text = "认证成功"
                binding.teacherMainLeft.certBtn.setTextColor(Color.parseColor("#FF2043FF"))
                // Clicks are turned off on the button once certification succeeds, so the click
                // listener set in initView no longer fires.
                binding.teacherMainLeft.certBtn.isClickable = false
                binding.teacherMainLeft.certBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_cert)
                binding.teacherMainLeft.certMessageTv.text = ""
            }
        }


    }
    override fun getRootView(): View {
        return binding.root
    }

    /**
     * After a selection the activity switches only if the cached identity is now 0: it finishes
     * itself and starts the student home. Any other identity keeps this screen open.
     */
    fun changeIdentity() {
        val chooseIdentityDialog = ChooseIdentityDialog(this)
        chooseIdentityDialog.setSelectedListener(object : ChooseIdentityDialog.OnIdentitySelectedListener {
            override fun onSelected() {
                if (CacheUtil.getIdentity() == 0) {
                    finish()
                    startActivity(Intent(this@MainTeacherActivity, MainStudentActivity::class.java).withExtras())
                }
            }
        })
        XPopup.Builder(this).asCustom(chooseIdentityDialog).show()
    }

    /**
     * lastBackPressedTime starts at 0, so the first press always shows the toast. For example, a
     * press at time t followed by one at t+1500 ms exits. A second press at t+2500 ms shows the
     * toast again and resets the timer.
     */
    override fun onBackPressed() {
        // 获取当前时间戳
        val currentTime = System.currentTimeMillis()
        // 如果两次点击的间隔不小于2秒，显示提示消息
        if (currentTime - lastBackPressedTime >= EXIT_INTERVAL) {
            toast("再按一次退出")
            lastBackPressedTime = currentTime
        } else {
            // 两次点击的间隔小于2秒，执行默认的返回操作
            super.onBackPressed()
        }
    }


    private var lastBackPressedTime: Long = 0
    private val EXIT_INTERVAL = 2000 // 2 seconds
    override fun createObserver() {
        // If no loaded task has the deleted id, nothing is removed; a failed response only shows
        // its message.
        viewModel.deleteTaskResponse.observe(this){
            if(it.isSuccess()){
                taskAdapter.data.find { task -> task.id == viewModel.deleteTaskId }?.let { task -> taskAdapter.remove(task) }
            } else {
                toast(it.msg)
            }
        }
        // Both refresh indicators are stopped before the data is applied, so a refresh or a
        // load-more always ends here. The code expects tasks to be present in every response.
        viewModel.taskList.observe(this){
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if(page == 1){
                taskAdapter.setList(it?.tasks!!)
            }else{
                taskAdapter.addData(it?.tasks!!)
            }

            // The visibility check runs on the adapter's total data, so an empty later page still
            // keeps the list visible.
            if(taskAdapter.data.size == 0){
                binding.refreshLayout.visibility =  View.GONE
                binding.statusView.visibility = View.VISIBLE
            }else{
                binding.refreshLayout.visibility =  View.VISIBLE
                binding.statusView.visibility = View.GONE
            }
        }

        // The user is cached first because showUserInfo reads from CacheUtil, not from this
        // response.
        viewModel.userInfo.observe(this) {
            if (it.isSuccess()) {
                CacheUtil.setUserInfo(it.user_info)
                showUserInfo()
            }

        }

        // Any value other than true, including null, redraws the header and shows the empty status
        // view. The adapter data itself is not cleared.
        ElegantBus.getDefault("changeLoginStatus", Boolean::class.java).observe(this,object : ObserverWrapper<Boolean>() {
            override fun onChanged(value: Boolean?) {
                if(value != true){
                    showUserInfo()
                    binding.refreshLayout.visibility =  View.GONE
                    binding.statusView.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData() {

    }

    /**
     * Each return to this screen reloads the user and the first page, so changes made on screens
     * opened from here show up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
        page = 1
        viewModel.getTaskList(page)
    }


    /**
     * The view is inflated on first access, so anything that touches binding must run after the
     * activity has a layoutInflater.
     */
    val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    val pageName = "首页"
    /**
     * Shared by refresh, load-more, resume and the taskList observer to decide between replacing
     * and appending.
     */
    var page = 1
    /**
     * Used only as the threshold in the load-more check.
     */
    val pageSize = 5

    /**
     * Click positions index straight into this adapter's data list, so it must match the rows on
     * screen.
     */
    val taskAdapter by lazy {
        TeacherTaskAdapter()
    }
}
