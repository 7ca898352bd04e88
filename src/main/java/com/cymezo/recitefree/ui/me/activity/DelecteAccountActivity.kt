/*
 * Shows the account-deletion screen with a styled warning and an agreement checkbox that recolours
 * the delete button. The button either asks SettingViewModel to delete the account or shakes the
 * checkbox. When deleteAccountResponse emits, the screen opens QuickLoginActivity and closes
 * itself.
 */
package com.cymezo.recitefree.ui.me.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.ui.me.viewmodel.SettingViewModel

class DelecteAccountActivity : BaseActivity<SettingViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_delete_account_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        val redColor = ContextCompat.getColor(this, R.color.textRedColor)
        val checkColor = ContextCompat.getColor(this, R.color.lineColor)
        // Each setBold or setForegroundColor styles only the segment appended just before it, so
        // only the key phrases turn bold or red.
        SpanUtils.with(findViewById<TextView>(R.id.deleteTipsText))
            .append("1、账号中所有的")
            .append("账号信息、身份信息、学习数据").setBold()
            .append("等都将被").append("清空且无法恢复").setForegroundColor(redColor)
            .append("。").appendLine()
            .append("2、账号中所有").append("已购的数字产品").setBold()
            .append("都将").append("无法使用也无法恢复").setForegroundColor(redColor)
            .append("，且历史交易记录也将被清空，你将无法再享受相关数字产品的售后服务。").create()

        // Only the tint follows the checkbox; the button stays clickable, so the click handler
        // checks the box again.
        findViewById<CheckBox>(R.id.agreeCheckBox).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<MaterialButton>(R.id.deleteButton).backgroundTintList = ColorStateList.valueOf(redColor)
            } else {
                findViewById<MaterialButton>(R.id.deleteButton).backgroundTintList = ColorStateList.valueOf(checkColor)
            }
        }

        findViewById<MaterialButton>(R.id.deleteButton).setOnClickListener {
            if (findViewById<CheckBox>(R.id.agreeCheckBox).isChecked) {
                viewModel.deleteAccout()
            } else {
                // Shakes the unchecked agreement box for 500 ms instead of deleting.
                YoYo.with(Techniques.Shake)
                    .duration(500)
                    .repeat(1)
                    .playOn(findViewById<CheckBox>(R.id.agreeCheckBox))
            }
        }
    }

    override fun initData() {
        // Any emitted value leads to QuickLoginActivity, whatever it contains; finish removes this
        // screen so Back cannot return to it.
        viewModel.deleteAccountResponse.observe(this) {
            QuickLoginActivity.actionStart(this)
            finish()
        }
    }

    override fun createObserver() {
    }
}
