package com.cymezo.recitefree.ui.student.activity

import android.os.Bundle
import android.view.View
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ActivityJoinTaskBinding
import com.cymezo.recitefree.util.CacheUtil
import kotlinx.coroutines.launch

class JionTaskActivity : BaseActivity<BaseViewModel>() {

    /**
     * Lazy so inflation waits for layoutInflater, and viewBinding() and initView() share the same
     * binding.
     */
    val binding by lazy {
        ActivityJoinTaskBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // If user info or its name is null, the field is left empty instead of failing.
        binding.nameEditText.setText(CacheUtil.getUserInfo()?.real_name)

        binding.goReciteButton.setOnClickListener { goRecite() }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun goRecite() {
        launch {
        }
    }
}
