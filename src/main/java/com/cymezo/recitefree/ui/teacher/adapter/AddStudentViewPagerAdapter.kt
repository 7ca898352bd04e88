/*
 * Backs a two-page pager for adding students: page 0 lists student groups and page 1 lists
 * students, each in its own RecyclerView. Both pages read one shared StudentsResponse held in
 * mStudents, so the lists get no content until setStudents is called. setStudents stores the
 * response and rebinds every page, and convert then hands the groups or students to the matching
 * child adapter.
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

class AddStudentViewPagerAdapter: BaseAdapter<Int, BaseViewHolder>(R.layout.item_add_student_recyclerview_layout) {

    /**
     * The two placeholder items only fix the page count at two, and their values are never read.
     */
    init {
        setNewData(mutableListOf(1, 2))
    }

    private var mStudents: StudentsResponse? = null
    /**
     * Each child adapter is created once and reused, so rebinding a page reattaches the same
     * adapter instead of building a new one.
     */
    private val mStudentAdapter by lazy {
        AddStudentAdapter()
    }
    private val mStudentGroupAdapter by lazy {
        AddStudentGroupAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val emptyMessageTv = holder.getView<TextView>(R.id.emptyMessageTv)
        val emptyTipsTv = holder.getView<TextView>(R.id.emptyTipsTv)
        val emptyView = holder.getView<LinearLayout>(R.id.emptyView)
        // Each page is chosen by its position, not by the item value
        when (holder.layoutPosition) {
            0 -> {
                //分组管理
                emptyMessageTv.text = "暂时没有分组，快去添加吧～"
                // The group page has no help link, and INVISIBLE still keeps the link's space in
                // the layout.
                emptyTipsTv.visibility = View.INVISIBLE
                recyclerView.adapter = mStudentGroupAdapter
                mStudentGroupAdapter.setNewData(mStudents?.groups)
            }
            1 -> {
                //学生管理
                emptyMessageTv.text = "暂时没有学生，快去添加吧～"
                emptyTipsTv.visibility = View.VISIBLE
                emptyTipsTv.setOnClickListener {
                    showAddStudentHelp()
                }
                recyclerView.adapter = mStudentAdapter
                mStudentAdapter.setNewData(mStudents?.students)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStudents(students: StudentsResponse) {
        mStudents = students
        // Rebinds both pages so convert pushes the new groups and students into the child
        // adapters.
        notifyDataSetChanged()
    }

    private fun showAddStudentHelp() {
        val dialog = CommonDialog(context, "如何添加学生", "发布任务->我的任务->背诵任务->分享（微信/qq），学生加入背诵任务后，即可加入到学生列表", "知道了")
        XPopup.Builder(context).asCustom(dialog).show()
    }

    override fun getDefItemCount(): Int {
        return data.size
    }
}
