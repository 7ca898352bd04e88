package com.cymezo.recitefree.ui.teacher.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.cymezo.baselib.util.fillExtras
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

class MainTeacherActivity : BaseActivity<TeacherMainViewModel>() {
    override fun initEvent() {

    }

    @SuppressLint("RtlHardcoded", "SimpleDateFormat", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.transparent))
        BarUtils.setStatusBarLightMode(this, true)

        binding.headImg.setOnClickListener {
            binding.drawerLayout.K(Gravity.LEFT)
        }

        binding.changeIdentityBtn.setOnClickListener {
            changeIdentity()
        }

        binding.teacherMainLeft.linearLayout25.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java).fillExtras())
        }

        binding.teacherMainLeft.drawerLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(CustomerDialog(this)).show()
        }

        binding.teacherMainLeft.imageView40.setOnClickListener {
            if (ScooterUtil.isNeedLogin()) {
                startActivity(Intent(this, QuickLoginActivity::class.java).fillExtras())
            } else {
                startActivity(Intent(this, UpdateUserInfoActivity::class.java).fillExtras())
            }
        }

        binding.teacherMainLeft.changeIdentityBtn.setOnClickListener {
            if (ScooterUtil.isNeedLogin()){
                startActivity(Intent(this, QuickLoginActivity::class.java).fillExtras())
            }else{
                startActivity(Intent(this, TeacherAttestationActivity::class.java).fillExtras())
            }
        }

        // Login is checked before certification, so a user who is not logged in goes to quick
        // login and never sees the certification dialog.
        binding.publishTaskImg.setOnClickListener {
            if (ScooterUtil.isNeedLogin()) {
                QuickLoginActivity.actionStart(this)
                return@setOnClickListener
            }
            val isTeacherCerted = ScooterUtil.isTeacherCerted()
            if (isTeacherCerted) {
                startActivity(Intent(this, PublishTaskActivity::class.java).fillExtras())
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
                startActivity(Intent(this, ManageStudentActivity::class.java).fillExtras())
            }else{
                showTeacherNeedCertDialog()
            }
        }

        binding.taskRecyclerView.adapter = taskAdapter
        taskAdapter.p(R.id.shareLayout,R.id.deleteTv,R.id.content)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.deleteTv->{
                    deletePosition = position
                    viewModel.deleteTask(taskAdapter.Q()[position].id)
                }
                R.id.shareLayout->{
                    val task = taskAdapter.Q()[position]
                    val shareTaskDialog = ShareTaskDialog(this, task.title, task.task_code)
                    XPopup.Builder(this).asCustom(shareTaskDialog).show()
                }
                R.id.content->{
                    // This path checks only certification, not login.
                    val isTeacherCerted = ScooterUtil.isTeacherCerted()
                    if (isTeacherCerted) {
                        TaskDetailActivity.actionStart(this, taskAdapter.Q()[position])
                    } else {
                        showTeacherNeedCertDialog()
                    }
                }
            }
        }
        taskAdapter.setOnItemClickListener { adapter, view, position ->

        }
        binding.refreshLayout.T {
            // Resetting to 1 makes the observer replace the list instead of appending to it.
            page = 1
            viewModel.loadTaskList(page)
        }

        binding.refreshLayout.q0({
            // 上一页不足一页时不再加载更多
            if ((viewModel.taskList.f()?.tasks?.size ?: 0) < pageSize) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).g()
            } else {
                // With pageSize 5, a last response of 5 tasks moves page 1 to page 2; a response
                // of 3 tasks stops loading more.
                page++
                viewModel.loadTaskList(page)
            }
        })
        binding.statusView.setStatusBtnText()
        binding.statusView.setStatusTitle("暂时没有发布任务")

        showUserInfo()
    }

    /**
     * Set on each delete click and read when deleteTaskResponse succeeds, so the row removed is
     * the one most recently clicked; it stays -1 until the first delete.
     */
    var deletePosition = -1

    /**
     * Shared by every action that needs a certified teacher.
     */
    fun showTeacherNeedCertDialog() {
        val commonDialog = CommonDialog(this, "请认证教师后，继续使用", cancelText = "取消", confirmText = "确认")
        XPopup.Builder(this).asCustom(commonDialog).show()
    }

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, MainTeacherActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun showUserInfo() {
        // No locale is given, so the device default locale and time zone format the month.
        val format = SimpleDateFormat("yyyy年MM月")
        val date = format.format(Date(System.currentTimeMillis()))
        binding.curDateTv.text = date
        val user = CacheUtil.getUserInfo()
        if(ScooterUtil.isNeedLogin()){
            binding.nameTv.text = "你好，请登录"
            binding.teacherMainLeft.imageView40.text = "你好，请登录"
        }else{
            // The name part is empty when the cached user or real_name is null.
            binding.nameTv.text = "早上好！${user?.real_name ?: ""}"
            binding.teacherMainLeft.imageView40.text = "${user?.real_name ?: ""}"
        }
        // Only -1, 0 and 1 are handled. A null user or any other status leaves the drawer banner,
        // button and hint as they were.
        when(user?.cert_status){
            -1->{
                binding.teacherMainLeft.bannerLayout.setImageResource(R.mipmap.main_left_teacher_bg)
                binding.teacherMainLeft.changeIdentityBtn.text = "立即认证"
                binding.teacherMainLeft.changeIdentityBtn.setTextColor(Color.parseColor("#FF2043FF"))
                binding.teacherMainLeft.changeIdentityBtn.isClickable = true
                binding.teacherMainLeft.changeIdentityBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_cert)
                binding.teacherMainLeft.curDateTv.text = "请在${user?.remaining_use_days}天内完成认证,（免费试用一个月，一月后需认证教师后继续免费使用）"
            }
            0->{
                binding.teacherMainLeft.bannerLayout.setImageResource(R.mipmap.main_left_teacher_certing)
                binding.teacherMainLeft.changeIdentityBtn.text = "审核中"
                binding.teacherMainLeft.changeIdentityBtn.setTextColor(Color.parseColor("#FFFFAC36"))
                binding.teacherMainLeft.changeIdentityBtn.isClickable = true
                binding.teacherMainLeft.changeIdentityBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_certing)
                binding.teacherMainLeft.curDateTv.text = "请在${user!!.remaining_use_days}天内完成认证,（免费试用一个月，一月后需认证教师后继续免费使用）"

            }
            1->{
                binding.teacherMainLeft.bannerLayout.setImageResource(R.mipmap.main_left_teacher_bg)
                binding.teacherMainLeft.changeIdentityBtn.text = "认证成功"
                binding.teacherMainLeft.changeIdentityBtn.setTextColor(Color.parseColor("#FF2043FF"))
                // When certified, the drawer button stops taking clicks, so its listener cannot
                // open the certification screen.
                binding.teacherMainLeft.changeIdentityBtn.isClickable = false
                binding.teacherMainLeft.changeIdentityBtn.background  = ContextCompat.getDrawable(this,R.drawable.bg_cert)
                binding.teacherMainLeft.curDateTv.text = ""
            }
        }


    }
    override fun getRootView(): View {
        return binding.root
    }

    fun changeIdentity() {
        val chooseIdentityDialog = ChooseIdentityDialog(this)
        chooseIdentityDialog.setSelectedListener {
            // Only identity 0 switches to the student home; this activity finishes first so it
            // leaves the back stack. Any other choice keeps this screen.
            if (CacheUtil.getIdentity() == 0) {
                finish()
                startActivity(Intent(this, MainStudentActivity::class.java).fillExtras())
            }
        }
        XPopup.Builder(this).asCustom(chooseIdentityDialog).show()
    }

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
    /**
     * Milliseconds. Because lastBackPressedTime starts at 0, the first press always shows the
     * toast; a second press within 2000 ms exits.
     */
    private val EXIT_INTERVAL = 2000 // 2 seconds
    override fun createObserver() {
        viewModel.deleteTaskResponse.j(this){
            if(it.isSuccess()){
                taskAdapter.M0(deletePosition)
            }
        }
        viewModel.taskList.j(this){
            binding.refreshLayout.g()
            binding.refreshLayout.K()
            // Page is read when the response arrives, not when it was requested: page 1 replaces
            // the adapter data, any later page appends to it.
            if(page == 1){
                taskAdapter.q1(it?.tasks!!)
            }else{
                taskAdapter.u(it?.tasks!!)
            }

            // Checked after every list update, so an empty result shows the status view in place
            // of the list.
            if(taskAdapter.Q().size == 0){
                binding.refreshLayout.visibility =  View.GONE
                binding.statusView.visibility = View.VISIBLE
            }else{
                binding.refreshLayout.visibility =  View.VISIBLE
                binding.statusView.visibility = View.GONE
            }
        }

        viewModel.userInfo.j(this) {
            if (it.isSuccess()) {
                CacheUtil.setUserInfo(it.user_info)
                showUserInfo()
            }

        }

        // Any value other than true, including null, refreshes the header to the logged-out text
        // and shows the empty status view in place of the list.
        cody.bus.l.b("changeLoginStatus", Boolean::class.java).j(this,object : cody.bus.o<Boolean>() {
            override fun a(b: Boolean?) {
                if(b != true){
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
     * Runs on every return to this screen, so login, certification or new tasks made in the
     * screens started from here show up. Page goes back to 1 so the list is replaced.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserInfo()
        page = 1
        viewModel.loadTaskList(page)
    }


    /**
     * Inflated on first access; getRootView returns this same root.
     */
    val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    val pageName = "首页"
    var page = 1
    /**
     * Also the load-more threshold: a response with fewer tasks than this ends paging.
     */
    val pageSize = 5

    val taskAdapter by lazy {
        TeacherTaskAdapter()
    }
}
