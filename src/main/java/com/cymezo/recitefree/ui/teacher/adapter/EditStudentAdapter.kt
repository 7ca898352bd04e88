package com.cymezo.recitefree.ui.teacher.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.Student

class EditStudentAdapter : BaseAdapter<Int, BaseViewHolder>(R.layout.item_edit_student_layout) {

    private val mStudents = mutableListOf<Student>()

    // item is a student id
    override fun convert(holder: BaseViewHolder, item: Int) {
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        // The first student whose id equals the item id supplies the name; none leaves it blank.
        nameTv.text = ""
        for (student in mStudents) {
            if (item == student.id) {
                nameTv.text = student.real_name
                break
            }
        }
    }

    /**
     * A null list clears the lookup. No refresh is triggered, so already bound rows are unchanged.
     */
    fun setStudents(students: List<Student>?) {
        mStudents.clear()
        if (null != students) {
            mStudents.addAll(students)
        }
    }
}
