/*
 * Lets a student join a recite task by typing a task code and, if needed, a name. goRecite checks
 * both fields and asks the view model to join. The observer in createObserver then handles the
 * view model's jionTaskResponse: on success it opens the task's chapter for reciting and closes
 * this screen, otherwise it toasts the server message.
 */
package com.cymezo.recitefree.ui.student.activity

import android.os.Bundle
import android.view.View
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.binding.ActivityJoinTaskBinding
import com.cymezo.recitefree.ui.recite.activity.ReciteMainActivity
import com.cymezo.recitefree.ui.student.viewmodel.JionTaskViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.toast

class JionTaskActivity : BaseActivity<JionTaskViewModel>() {

    val binding by lazy {
        ActivityJoinTaskBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // The field starts filled with the cached real name, so a field the user leaves untouched
        // matches the stored name and goRecite sends null for it.
        binding.nameEditText.setText(CacheUtil.getUserInfo()?.real_name)

        binding.goReciteButton.setOnClickListener { goRecite() }
    }

    override fun createObserver() {
        // A joined task opens at once for reciting; otherwise the server's message is shown.
        viewModel.jionTaskResponse.observe(this) {
            if (it.isSuccess()) {
                ReciteMainActivity.actionStart(this, it.task.chapter_id, 1, it.task.id)
                // Finishing here means going back from reciting does not return to the join form.
                finish()
            } else it.msg?.toast()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun goRecite() {
        val code = binding.codeEditText.text.toString()
        // Only emptiness is checked; a code of spaces is still sent.
        if (code.isEmpty()) {
            toast("请输入任务码！")
            return
        }
        val name = binding.nameEditText.text.toString()
        // The name is sent only when it differs from the stored one; a user without one must give it.
        val userName = CacheUtil.getUserInfo()?.real_name
        if (name.isEmpty() && userName.isNullOrEmpty()) {
            toast("请输入你的姓名！")
            return
        }
        // For example, with stored name A: a field of A sends null, a field of B sends B, and an
        // empty field sends null.
        viewModel.jiontask(code, if (name.isEmpty() || name == userName) null else name)
    }
}
