/*
 * Lets a teacher view, search and delete students and student groups, and add students to groups,
 * all in one RecyclerView. A tab layout switches that view between a student adapter and a group
 * adapter. All list data comes from the view model's studentsResponse LiveData, which is reloaded
 * in onResume and after each successful delete or add-to-group; its observer redraws whichever tab
 * is current. Deletes store the tapped row position in a field before a confirmation dialog, and
 * the matching result observer removes that row on success. Searching filters the cached student
 * list locally by name, and clearing the search box restores the full list.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.Student
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.teacher.adapter.ManageStudentAdapter
import com.cymezo.recitefree.ui.teacher.adapter.ManageStudentGroupAdapter
import com.cymezo.recitefree.ui.teacher.dialog.ChooseGroupDialog
import com.cymezo.recitefree.ui.teacher.viewmodel.ManageStudentViewmodel
import com.lxj.xpopup.XPopup

class ManageStudentActivity : BaseActivity<ManageStudentViewmodel>() {

    private val mStudentAdapter by lazy { ManageStudentAdapter() }

    private val mStudentGroupAdapter by lazy { ManageStudentGroupAdapter() }

    private val mDslTabLayout by lazy { findViewById<DslTabLayout>(R.id.tabLayout) }
    private val mSearchTv by lazy { findViewById<View>(R.id.searchBtn) }
    private val mSearchEt by lazy { findViewById<EditText>(R.id.searchEditText) }
    private val mLeftTips by lazy { findViewById<TextView>(R.id.emptyMessageTv) }
    private val mAddStudentTips by lazy { findViewById<TextView>(R.id.emptyTipsTv) }
    private val mStudentsRv by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mEmptyLayout by lazy { findViewById<View>(R.id.emptyView) }

    /**
     * Row index of the student being deleted, set when the delete button is tapped and read by the
     * deleteStudent observer; it is -1 until a delete starts.
     */
    private var mDeleteStudentPosition = -1

    /**
     * Row index of the group being deleted, set on tap and read by the deleteGroup observer; it is
     * -1 until then.
     */
    private var mDeleteGroupPosition = -1

    override fun layoutId(): Int {
        return R.layout.activity_manage_student_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置透明色
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.setStatusBarLightMode(this, false)

        //初始化分组适配器
        mStudentGroupAdapter.apply {
            // studentsResponse may have no value yet here, so the list can start null; showData
            // refills both adapters once a response arrives.
            setList(mViewModel.studentsResponse.value?.groups)
            addChildClickViewIds(R.id.deleteTv, R.id.content)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.deleteTv -> {
                        // The position is saved before the dialog opens so that the success
                        // observer can remove this same row later.
                        mDeleteGroupPosition = position
                        deleteGroup(data[position].id)
                    }

                    R.id.content -> {
                        // The editor gets the tapped group together with the full cached student
                        // list from the latest response.
                        EditGroupActivity.actionStart(
                            this@ManageStudentActivity,
                            data[position],
                            mViewModel.studentsResponse.value?.students
                        )
                    }
                }
            }
        }

        //初始化学生适配器
        mStudentAdapter.apply {
            setList(mViewModel.studentsResponse.value?.students)
            addChildClickViewIds(R.id.addImg, R.id.deleteTv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.addImg -> {
                        addStudentToGroup(data[position].id)
                    }

                    R.id.deleteTv -> {
                        mDeleteStudentPosition = position
                        deleteStudent(data[position].id)
                    }
                }
            }
        }

        //初始化tab点击监听
        mDslTabLayout.configTabLayoutConfig {
            // Only the first selected index is used: 0 shows the student list and 1 shows the
            // group list, as handled in showData.
            it.onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                showData(selectIndexList[0])
            }
        }

        //搜索按钮监听
        mSearchTv.setOnClickListener {
            searchStu()
        }

        mSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStu()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the search.
            false
        }

        mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an empty box restores the full list; typing alone does not filter, because
                // a search runs only from the button or the IME search action.
                if (s?.isEmpty() == true) {
                    mStudentAdapter.setList(mViewModel.studentsResponse.value?.students)
                }
            }
        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the lists after returning from EditGroupActivity.
        mViewModel.getStudents()
    }

    override fun createObserver() {
        mViewModel.studentsResponse.observe(this) {
            if (it.isSuccess()) {
                // Redrawing the current tab index keeps the user on the same tab after a reload; a
                // failed load leaves the views unchanged.
                showData(mDslTabLayout.currentItemIndex)
            }
        }

        mViewModel.deleteGroup.observe(this) {
            if (it.isSuccess()) {
                // The row is removed at once, and the reload that follows then replaces both
                // lists.
                mStudentGroupAdapter.removeAt(mDeleteGroupPosition)
                // Reloaded so the other tab and later searches no longer show what was deleted.
                mViewModel.getStudents()
            } else {
                it.msg?.toast()
            }
        }

        mViewModel.deleteStudent.observe(this) {
            if (it.isSuccess()) {
                // The row is dropped right away; the reload keeps the group tab and later searches
                // in line with the deletion.
                mStudentAdapter.removeAt(mDeleteStudentPosition)
                mViewModel.getStudents()
            } else {
                it.msg?.toast()
            }
        }

        mViewModel.addStudentInGroup.observe(this) {
            if (it.isSuccess()) {
                "加入成功".toast()
                // Reloaded so the student's row shows the new group.
                mViewModel.getStudents()
            } else {
                it.msg?.toast()
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test on real_name, so "Li" matches "Li Ming" but not
     * "li". The result replaces only the student adapter's list, and an empty keyword shows a
     * toast instead.
     */
    fun searchStu() {
        val keyWord = mSearchEt.text.toString()
        if (keyWord.isEmpty()) {
            "请输入你要搜索的内容".toast()
            return
        }
        val list = mViewModel.studentsResponse.value?.students
        val resultList = ArrayList<Student>()
        if (list?.isNotEmpty() == true) {
            for (student in list) {
                if (student.real_name.contains(keyWord)) {
                    resultList.add(student)
                }
            }
        }
        mStudentAdapter.setList(resultList)
        KeyboardUtils.hideSoftInput(mSearchEt)
    }

    /**
     * Each branch first gives the adapter its companion data (groups or students), then sets its
     * own list, updates the empty message and swaps the RecyclerView adapter. Indices other than 0
     * or 1 change nothing.
     */
    fun showData(index: Int) {
        when (index) {
            0 -> {
                mStudentAdapter.setGroups(mViewModel.studentsResponse.value?.groups)
                mStudentAdapter.setList(mViewModel.studentsResponse.value?.students)
                mLeftTips.text = "暂时没有学生，快去添加吧～"
                mAddStudentTips.visibility = View.VISIBLE
                // The listener is set again on every call with index 0, replacing the previous
                // one.
                mAddStudentTips.setOnClickListener {
                    val dialog = CommonDialog(
                        this,
                        "如何添加学生",
                        "发布任务->我的任务->背诵任务->分享（微信/qq），学生加入背诵任务后，即可加入到学生列表",
                        "知道了"
                    )
                    XPopup.Builder(this).asCustom(dialog).show()
                }

                mStudentsRv.adapter = mStudentAdapter
                // The empty view shows only when the adapter has no rows; INVISIBLE keeps its
                // layout space.
                mEmptyLayout.visibility =
                    if (mStudentAdapter.data.size > 0) View.INVISIBLE else View.VISIBLE
            }

            1 -> {
                mStudentGroupAdapter.setStudents(mViewModel.studentsResponse.value?.students)
                mStudentGroupAdapter.setList(mViewModel.studentsResponse.value?.groups)
                mLeftTips.text = "暂时没有分组"
                // The add-student help is hidden on the group tab.
                mAddStudentTips.visibility = View.INVISIBLE
                mStudentsRv.adapter = mStudentGroupAdapter
                mEmptyLayout.visibility =
                    if (mStudentGroupAdapter.data.size > 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * stuId is captured in the selection listener, so the chosen group's id and this student are
     * sent together. With no cached groups, only a toast is shown.
     */
    fun addStudentToGroup(stuId: Int) {
        val groups = mViewModel.studentsResponse.value?.groups
        if (groups.isNullOrEmpty()) {
            "暂无分组".toast()
            return
        }
        val dialog = ChooseGroupDialog(this, groups)
        dialog.setSelectedListener {
            mViewModel.addStudentInGroup(it.id, stuId)
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Only the right button sends the delete request; the left button adds no action of its own.
     */
    fun deleteGroup(groupId: Int) {
        val dialog = CommonDialog(this, "是否确认删除该分组", null, "取消", "确认")
        dialog.setClickListener(object : CommonDialog.CustomDialogListener {
            override fun onLeftBtnClick() {
            }

            override fun onRightBtnClick() {
                mViewModel.deleteGroup(groupId)
            }
        })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * The request goes out only on the right button; its result arrives through the deleteStudent
     * observer in createObserver.
     */
    fun deleteStudent(stuId: Int) {
        val dialog = CommonDialog(this, "是否确认删除该学生", null, "取消", "确认")
        dialog.setClickListener(object : CommonDialog.CustomDialogListener {
            override fun onLeftBtnClick() {
            }

            override fun onRightBtnClick() {
                mViewModel.deleteStudent(stuId)
            }
        })
        XPopup.Builder(this).asCustom(dialog).show()
    }
}
