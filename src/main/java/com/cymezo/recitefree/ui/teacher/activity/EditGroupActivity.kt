/*
 * Android screen for editing one group: it shows the group's students and lets the user remove a
 * student or rename the group. The group and an optional student list arrive as intent extras in
 * initParam, and initView reads them to fill the title and the list. Each delete or rename calls
 * the view model, and the observers in createObserver apply the result: on success they update the
 * list or the title, and on failure they toast the message.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.teacher.adapter.EditStudentAdapter
import com.cymezo.recitefree.ui.teacher.dialog.EditGroupNameDialog
import com.cymezo.recitefree.ui.teacher.viewmodel.ManageStudentViewmodel
import com.cymezo.recitefree.util.ConvertUtil
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.view.CommonItemDecoration
import com.lxj.xpopup.XPopup

import java.io.Serializable

class EditGroupActivity : BaseActivity<ManageStudentViewmodel>() {
    companion object {
        /**
         * The extra keys must match those read in initParam; a list whose runtime class is not
         * Serializable makes the cast throw ClassCastException.
         */
        fun actionStart(context: Context, group: Group, list: List<Student>?) {
            val intent = Intent(context, EditGroupActivity::class.java)
            intent.putExtra("group", group)
            intent.putExtra("students", list as Serializable?)
            context.startActivity(intent)
        }
    }

    private var group: Group? = null
    private var students: List<Student>? = null
    val mAdapter: EditStudentAdapter by lazy { EditStudentAdapter() }
    /**
     * Holds the last name sent to the view model, so the rename observer can apply it on success;
     * it stays empty until the first rename.
     */
    private var updateGroupName: String = ""
    override fun initParam() {
        super.initParam()
        // Missing extras leave both fields null, and the delete and rename paths then throw on
        // group?.id!!.
        group= intent.getSerializableExtra("group") as Group?
        students=intent.getSerializableExtra("students") as List<Student>?
    }
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTv).text =group?.name
        findViewById<ImageButton>(R.id.backBtn).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.recyclerview).run {
            adapter = this@EditGroupActivity.mAdapter
            mAdapter.setStudents(students)
            mAdapter.setList(group?.stu_set)
            // Child clicks only reach the listener below for view ids registered here.
            mAdapter.addChildClickViewIds(R.id.deleteImg)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.deleteImg){
                    // Read on tap: an earlier delete answering before the confirm moves the rows.
                    val id = mAdapter.data[position]
                    // Only the right-hand confirm button starts a delete; the left button just
                    // closes the dialog.
                    val clickDialog = CommonDialog(this@EditGroupActivity, "是否确认删除该学生", "", "取消", "确认")
                    clickDialog.setClickListener(object : CommonDialog.CustomDialogListener {
                        override fun onLeftBtnClick() {

                        }

                        override fun onRightBtnClick() {
                            // Requires a non-null group; the row itself is removed by the
                            // deleteStudentInGroup observer, not here.
                            viewModel.deleteStudentInGroup(group?.id!!,id)
                        }
                    })
                    clickDialog.setLeftBtnRed()
                    XPopup.Builder(this@EditGroupActivity).asCustom(clickDialog).show()
                }
            }
            // Separates rows by 8dp, converted to pixels.
            addItemDecoration(CommonItemDecoration(0, ConvertUtil.dp2px(8)))
        }

        findViewById<TextView>(R.id.renameTv).setOnClickListener {
            val dialog = EditGroupNameDialog(this@EditGroupActivity)
            dialog.setClickListener {
                updateGroupName=it
                // The title is not changed yet; the updateGroupName observer applies the name once
                // the call succeeds.
                viewModel.updateGroupName(group?.id!!,it)
            }
            XPopup.Builder(this@EditGroupActivity)
                .asCustom(dialog)
                .show()
        }
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_edit_group_layout

    override fun createObserver() {
        // Removes the row of the student whose removal answered, so two deletes in flight each
        // remove their own row.
        viewModel.deleteStudentInGroup.observe(this) {
            if (it.isSuccess()) {
                // If the id is no longer in the list, indexOf gives -1 and nothing is removed.
                mAdapter.data.indexOf(viewModel.deleteStuId).takeIf { i -> i >= 0 }?.let { i -> mAdapter.removeAt(i) }
            } else {
                it.msg?.toast()
            }
        }

        viewModel.updateGroupName.observe(this){
            if (it.isSuccess()) {
                // Writes the name into the held group as well as the title, so later reads of
                // group see the new name.
                group?.name = updateGroupName
                findViewById<TextView>(R.id.titleTv).text =group?.name
            } else {
                it.msg?.toast()
            }
        }
    }
}
