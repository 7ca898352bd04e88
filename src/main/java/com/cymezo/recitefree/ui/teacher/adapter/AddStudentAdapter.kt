/*
 * Shows students with their group names and an icon for those already chosen. setGroups supplies
 * the id-to-name table that each bind uses to turn a student's group ids into a label.
 * setSelectedList replaces the chosen students and rebinds every row. setGroups does not refresh,
 * so it should be called before the rows are bound.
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

class AddStudentAdapter :
    BaseAdapter<Student, BaseViewHolder>(R.layout.item_add_student_layout) {
    private val mSelectList = mutableListOf<Student>()
    private val mGroups = mutableListOf<Group>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Student) {
        val studentNameTv = holder.getView<TextView>(R.id.studentNameTv)
        val studentGroupTv = holder.getView<TextView>(R.id.studentGroupTv)
        val addImg = holder.getView<ImageView>(R.id.addImg)
        studentNameTv.text = item.real_name
        // For each of the student's group ids, the first group with that id adds its name and a
        // space, e.g. ids [2, 5] with groups 2 "A" and 5 "B" give "A B "; ids with no match add
        // nothing.
        val groupStr = buildString {
            item.group_list.forEach groups@{ itemId ->
                mGroups.forEach { group ->
                    if (itemId == group.id) {
                        append("${group.name} ")
                        return@groups
                    }
                }
            }
        }
        // The fixed label is shown when no id matched or the student has no groups.
        studentGroupTv.text = groupStr.ifEmpty { "暂无分组" }
        addImg.setImageResource(R.mipmap.add_chapter)
        mSelectList.forEach { bean ->
            if (bean.id == item.id) {
                addImg.setImageResource(R.mipmap.added_chapter)
                return@forEach
            }
        }
    }

    /**
     * A null list leaves the table empty, so every row then shows the fallback label.
     */
    fun setGroups(groups: List<Group>?) {
        mGroups.clear()
        groups?.let {
            mGroups.addAll(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedList(list: List<Student>) {
        mSelectList.clear()
        mSelectList.addAll(list)
        notifyDataSetChanged()
    }
}
