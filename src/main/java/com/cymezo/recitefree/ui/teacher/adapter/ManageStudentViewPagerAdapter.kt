/*
 * Backs a two-page pager for managing students, with the student list on page 0 and the group list
 * on page 1, the reverse of the order used by the add-student pager. setStudents stores one shared
 * StudentsResponse and rebinds both pages. convert then gives each page's child adapter its part
 * of the response. It shows either the list or an empty-state view, depending on whether that
 * adapter ended up with any rows.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.StudentsResponse
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.lxj.xpopup.XPopup

class ManageStudentViewPagerAdapter: BaseAdapter<Int, BaseViewHolder>(R.layout.item_manage_student_recyclerview_layout) {

    private var mStudents: StudentsResponse? = null
    private val mStudentAdapter by lazy {
        ManageStudentAdapter()
    }
    private val mStudentGroupAdapter by lazy {
        ManageStudentGroupAdapter()
    }

    init {
        // The item values are placeholders, and only the count of two matters.
        setNewData(mutableListOf(1, 2))
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val emptyMessageTv = holder.getView<TextView>(R.id.emptyMessageTv)
        val emptyTipsTv = holder.getView<TextView>(R.id.emptyTipsTv)
        val emptyView = holder.getView<LinearLayout>(R.id.emptyView)
        // Each page is chosen by its position, not by the item value
        when (holder.layoutPosition) {
            0 -> {
                //学生管理
                emptyMessageTv.text = "暂时没有学生，快去添加吧～"
                emptyTipsTv.visibility = View.VISIBLE
                emptyTipsTv.setOnClickListener {
                    showManageStudentHelp()
                }

                recyclerView.adapter = mStudentAdapter
                mStudentAdapter.setNewData(mStudents?.students)
                // Visibility is decided from the adapter's data after setNewData, not from
                // mStudents directly, so whatever setNewData left in the adapter decides it. Zero
                // rows shows the empty view and hides the list.
                if (mStudentAdapter.data.size > 0) {
                    emptyView.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.VISIBLE
                    recyclerView.visibility = View.INVISIBLE
                }
            }
            1 -> {
                //分组管理
                emptyMessageTv.text = "暂时没有分组，快去添加吧～"
                // Only the student page links to help, because the dialog explains how students
                // join the list.
                emptyTipsTv.visibility = View.INVISIBLE
                recyclerView.adapter = mStudentGroupAdapter
                mStudentGroupAdapter.setNewData(mStudents?.groups)
                if (mStudentGroupAdapter.data.size > 0) {
                    emptyView.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.VISIBLE
                    recyclerView.visibility = View.INVISIBLE
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStudents(students: StudentsResponse) {
        mStudents = students
        // Rebinds both pages so each one recomputes its rows and its empty-state visibility from
        // the new response.
        notifyDataSetChanged()
    }

    override fun getDefItemCount(): Int {
        return data.size
    }

    private fun showManageStudentHelp() {
        val dialog = CommonDialog(context, "如何添加学生", "发布任务->我的任务->背诵任务->分享（微信/qq），学生加入背诵任务后，即可加入到学生列表", "知道了")
        XPopup.Builder(context).asCustom(dialog).show()
    }
}
