/*
 * Lets the user edit their nickname: the save button rejects an empty field with a toast,
 * otherwise it sends the name to UpdateUserInfoViewModel. Any later value on the view model's
 * userInfo closes the screen.
 */
package com.cymezo.recitefree.ui.me.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.ui.me.viewmodel.UpdateUserInfoViewModel
import com.cymezo.recitefree.util.toast

class UpdateUserInfoActivity : BaseActivity<UpdateUserInfoViewModel>() {
    override fun createObserver() {
        // Every emission finishes the activity, whatever user info it carries.
        viewModel.userInfo.observe(this) {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
            findViewById<Button>(R.id.btnSave).setOnClickListener {
                val name = findViewById<EditText>(R.id.etNickName).text.toString()
                // Only a zero-length string is rejected; whitespace-only names pass through to the
                // view model.
                if (name.isEmpty()){
                    toast("请输入姓名")
                    return@setOnClickListener
                }
                viewModel.updateUserInfo(name)
            }
    }

    override fun layoutId(): Int  = R.layout.activity_update_user_info
}
