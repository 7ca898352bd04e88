/*
 * Binds each Group row to its name, its comma-joined member names and a member count. Member ids
 * are resolved against the students passed to setStudents, which does not itself refresh the list.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student

class ManageStudentGroupAdapter : BaseAdapter<Group, BaseViewHolder>(R.layout.item_manage_student_group_layout) {

    private val mStudents = mutableListOf<Student>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Group) {
        val groupNameTv = holder.getView<TextView>(R.id.groupNameTv)
        val summaryTv = holder.getView<TextView>(R.id.summaryTv)
        val numTv = holder.getView<TextView>(R.id.numTv)
        summaryTv.text = item.toString()
        groupNameTv.text = item.name
        var strStudents = ""
        // Each id is matched to the first student with the same id, and unmatched ids are left out
        // of the names.
        item.stu_set.forEach { id ->
            for (student in mStudents) {
                if (id.toInt() == student.id) {
                    strStudents += "${student.real_name}，"
                    break
                }
            }
        }
        // Drop the trailing separator
        summaryTv.text = if (strStudents.isEmpty()) "暂无学生" else strStudents.substringBeforeLast("，")
        // The count uses the size of stu_set, not the matched names, so ids 1, 2 and 9 with only
        // students 1 and 2 known show two names and "3人".
        numTv.text = "${item.stu_set.size}人"
    }

    fun setStudents(students: List<Student>?) {
        mStudents.clear()
        if (null != students) {
            mStudents.addAll(students)
        }
    }
}
