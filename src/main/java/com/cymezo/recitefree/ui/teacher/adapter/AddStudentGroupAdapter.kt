/*
 * Binds each Group row to its name, its member names and an add or added icon. Member ids in
 * stu_set are looked up among the students passed to setStudents. The icon depends on whether the
 * group's id is in the list passed to setSelectedList. setSelectedList refreshes every row, but
 * setStudents does not, so students should be supplied before rows are bound.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student

class AddStudentGroupAdapter : BaseAdapter<Group, BaseViewHolder>(R.layout.item_student_group_layout) {

    private val mSelectList = mutableListOf<Group>()
    private val mStudents = mutableListOf<Student>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Group) {
        val groupNameTv = holder.getView<TextView>(R.id.groupNameTv)
        val summaryTv = holder.getView<TextView>(R.id.summaryTv)
        summaryTv.text = item.toString()
        groupNameTv.text = item.name
        var strStudents = ""
        // Each id is matched to the first student with the same id, and ids with no match add
        // nothing; for example, ids 3 and 5 with only student 3 (named A) known build "A，".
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

        val addImg = holder.getView<ImageView>(R.id.addImg)
        // The default icon is set first so that a recycled row does not keep the added state of
        // the row it last showed.
        addImg.setImageResource(R.mipmap.add_chapter)
        for (group in mSelectList) {
            if (group.id == item.id) {
                addImg.setImageResource(R.mipmap.added_chapter)
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedList(list: List<Group>) {
        mSelectList.clear()
        mSelectList.addAll(list)
        notifyDataSetChanged()
    }

    fun setStudents(students: List<Student>?) {
        mStudents.clear()
        if (null != students) {
            mStudents.addAll(students)
        }
    }
}
