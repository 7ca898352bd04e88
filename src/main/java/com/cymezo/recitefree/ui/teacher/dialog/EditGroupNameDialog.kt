/*
 * A centered popup that reads a name from its text field and passes it to one registered listener
 * when the right button is pressed, then closes. The left button only closes it, and focus goes to
 * the field as soon as the popup is created.
 */
package com.cymezo.recitefree.ui.teacher.dialog

import android.content.Context
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.toast
import com.lxj.xpopup.core.CenterPopupView

class EditGroupNameDialog(context: Context) : CenterPopupView(context) {

    /**
     * This stays null until setClickListener runs, and a later call replaces the earlier listener.
     */
    private var mListener: EditGroupNameDialog.OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // 取消
        findViewById<MaterialButton>(R.id.leftBtn).setOnClickListener {
            dismiss()
        }
        // 确认创建
        findViewById<MaterialButton>(R.id.rightBtn).setOnClickListener {
            val title = findViewById<EditText>(R.id.dirNameEt).text.toString()
            // Only a truly empty string is rejected, so input of just spaces passes and reaches
            // the listener.
            if(title.isEmpty()){
                toast("标题不能为空,请重新输入")
                return@setOnClickListener
            }
            // With no listener set, the name is dropped but the popup still closes.
            mListener?.onConfirmClick(title)
            dismiss()
        }
        //软键盘弹出
        findViewById<EditText>(R.id.dirNameEt).requestFocus()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_dir
    }

    fun setClickListener(listener: EditGroupNameDialog.OnClickListener) {
        mListener = listener
    }



    fun interface OnClickListener {
        fun onConfirmClick(title: String)
    }
}
