/*
 * Lets the user pick the student or teacher side. Tapping either image closes this screen, opens
 * the matching main activity and saves the identity code through CacheUtil. Later launches can
 * then route straight to that side.
 */
package com.cymezo.recitefree.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.baselib.util.withExtras
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ChooseIdentityActivityBinding
import com.cymezo.recitefree.ui.student.activity.MainStudentActivity
import com.cymezo.recitefree.ui.teacher.activity.MainTeacherActivity
import com.cymezo.recitefree.util.CacheUtil

class ChooseIdentityActivity : BaseActivity<BaseViewModel>() {
    /**
     * Inflated on first access, which happens when the base class calls viewBinding to get the
     * content view.
     */
    val binding by lazy { ChooseIdentityActivityBinding.inflate(layoutInflater) }

    override fun viewBinding(): View {
        return binding.root
    }

    override fun initData() {}

    // Identity 0 is the student side
    private fun onStudentClick(v: View) {
        // Calling finish before startActivity still opens the new screen, and it drops this one
        // from the back stack so back does not return here.
        finish()
        startActivity(Intent(this, MainStudentActivity::class.java).withExtras())
        CacheUtil.setIdentity(0)
    }

    // Identity 1 is the teacher side
    private fun onTeacherClick(v: View) {
        finish()
        startActivity(Intent(this, MainTeacherActivity::class.java).withExtras())
        CacheUtil.setIdentity(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        binding.studentImage.setOnClickListener { onStudentClick(it) }
        binding.teacherImage.setOnClickListener { onTeacherClick(it) }
    }

    override fun createObserver() {}
    override fun initListener() {}
}
