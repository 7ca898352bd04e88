/*
 * Binds each Student row to the student's name and the names of its groups, which are looked up by
 * id among the groups passed to setGroups.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student

class ManageStudentAdapter : BaseAdapter<Student, BaseViewHolder>(R.layout.item_manage_student_layout) {

    private val mGroups = mutableListOf<Group>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Student) {
        val studentNameTv = holder.getView<TextView>(R.id.studentNameTv)
        val studentGroupTv = holder.getView<TextView>(R.id.studentGroupTv)
        studentNameTv.text = item.real_name
        var strGroups = ""
        // Each group id is matched to the first group with the same id and added with a trailing
        // space; ids with no match are skipped, so a student whose ids all miss shows the no-group
        // placeholder.
        item.group_list.forEach { id ->
            for (group in mGroups) {
                if (id.toInt() == group.id) {
                    strGroups += "${group.name} "
                    break
                }
            }
        }
        studentGroupTv.text = if (strGroups.isEmpty()) "暂无分组" else strGroups
    }

    /**
     * This does not refresh rows, so call it before binding or refresh afterwards.
     */
    fun setGroups(groups: List<Group>?) {
        mGroups.clear()
        if (null != groups) {
            mGroups.addAll(groups)
        }
    }
}
