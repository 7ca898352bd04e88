/*
 * A centre popup that collects a task code and, when no real name is cached, the user's name, then
 * passes both to a registered callback. The constructor's taskID and title decide which inputs
 * appear. Confirming checks the input and calls OnClickCallback.goRecite, but it does not dismiss
 * the dialog itself. Only the cancel button dismisses it here.
 */
package com.cymezo.recitefree.ui.student.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.CacheUtil
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class JionTaskDIalog(context: Context, var taskID: String? = null, val title: String? = null) : CenterPopupView(context) {

    /**
     * 初始化相关
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jion_task_layout
    }

    /**
     * 初始化参数
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val userName = CacheUtil.getUserInfo()?.real_name
        // The name field is shown only when no real name is cached; if one is cached, confirm
        // passes null instead of a name.
        if (userName.isNullOrEmpty()){
            findViewById<EditText>(R.id.userNameEdit).visibility = View.VISIBLE
        }else{
            findViewById<EditText>(R.id.userNameEdit).visibility = View.GONE
        }

        // A title hides the code field and is appended to the heading. If taskID is also null,
        // confirm reads the hidden field, which is empty, so it only shows the toast.
        if (title.isNullOrEmpty()) {
            findViewById<EditText>(R.id.taskCodeEdit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.titleText).text = "加入背诵任务"
        } else {
            findViewById<EditText>(R.id.taskCodeEdit).visibility = View.GONE
            findViewById<TextView>(R.id.titleText).text = "加入背诵任务："+title
        }

        findViewById<MaterialButton>(R.id.cancelButton).setOnClickListener { dismiss() }
        findViewById<MaterialButton>(R.id.confirmButton).setOnClickListener {
            // A taskID from the constructor wins over any typed code. An empty, non-null taskID is
            // kept and then rejected below.
            val taskID = this.taskID ?: findViewById<EditText>(R.id.taskCodeEdit).text.toString()
            if (taskID.isEmpty()){
                toast("请输入任务码！")
                return@setOnClickListener
            }
            var name = userName
            // The name is only taken from the input when the user has none yet
            if (name.isNullOrEmpty()){
                if (findViewById<EditText>(R.id.userNameEdit).text.toString().isEmpty()){
                    toast("请输入你的姓名！")
                    return@setOnClickListener
                }
                name = findViewById<EditText>(R.id.userNameEdit).text.toString()
            }else{
                // A cached name is not sent again; the callback gets null.
                name = null
            }
            listener?.goRecite(taskID,name)
        }
    }

    /**
     * There is only one callback: a later setOnClickCallback replaces the earlier one. With none
     * set, confirm checks the input and then does nothing.
     */
    private var listener:OnClickCallback? = null

    fun setOnClickCallback( listener:OnClickCallback){
        this.listener = listener
    }

    interface OnClickCallback{
        fun goRecite(task_code:String,userName:String?)
    }

}
