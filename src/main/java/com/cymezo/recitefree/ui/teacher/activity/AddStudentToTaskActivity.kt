/*
 * Lets the user pick groups and students from a loaded roster and hands those picks to CacheUtil
 * when they confirm. Two selection lists are seeded from CacheUtil in initView and grow through
 * the add button on each row. Only the finish button writes them back; the back button leaves the
 * cache untouched. A tab layout switches one RecyclerView between the group adapter (index 0) and
 * the student adapter (index 1), and a search box filters the student adapter by real name. All
 * lists come from mViewModel.studentsResponse, which getStudents fills and whose success shows the
 * group tab.
 */
package com.cymezo.recitefree.ui.teacher.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.Group
import com.cymezo.recitefree.model.bean.Student
import com.cymezo.recitefree.ui.common.dialog.CommonDialog
import com.cymezo.recitefree.ui.teacher.adapter.AddStudentAdapter
import com.cymezo.recitefree.ui.teacher.adapter.AddStudentGroupAdapter
import com.cymezo.recitefree.ui.teacher.viewmodel.AddStudentViewModel
import com.cymezo.recitefree.util.CacheUtil
import com.lxj.xpopup.XPopup

/**
 * 在onConfirmClick的时候需要把集合缓存到CacheUtil中
 */
class AddStudentToTaskActivity : BaseActivity<AddStudentViewModel>() {

    /**
     * Picked students. The shown code only adds to this list and never removes from it, and it is
     * handed to mStudentAdapter through setSelectedList after each change.
     */
    var mSelectedStudentList = mutableListOf<Student>()
    /**
     * Picked groups, kept the same way as mSelectedStudentList and shared with
     * mStudentGroupAdapter.
     */
    var mSelectedGroupList = mutableListOf<Group>()

    override fun layoutId(): Int = R.layout.activity_add_student_to_task_layout

    private val mStudentAdapter by lazy { AddStudentAdapter() }
    private val mStudentGroupAdapter by lazy { AddStudentGroupAdapter() }


    companion object {
        /**
         * Starts the screen with no extras, since everything it needs comes from the view model
         * and CacheUtil.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, AddStudentToTaskActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        // Only a successful response redraws the screen, and it always redraws the group tab
        // (index 0), whatever tab is currently selected.
        mViewModel.studentsResponse.observe(this) {
            if (it.isSuccess()) {
                showData(0)
            }
        }
    }

    override fun initData() {
        // Requests the roster, and the result arrives through the studentsResponse observer.
        mViewModel.getStudents()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Hands both selection lists to CacheUtil so they can be read after this activity finishes.
     * Leaving through the back button skips this step, so picks made on this screen are dropped.
     */
    private fun onConfirmClick(view: View) {
        //此处进行缓存数据的转移
        CacheUtil.setSelectedGroupList(mSelectedGroupList)
        CacheUtil.setSelectedStudentList(mSelectedStudentList)
        finish()
    }

    /**
     * Adds the tapped group unless a group with the same id is already selected, and shows a toast
     * either way. For example, tapping group id 7 twice adds it once, and the second tap reports
     * that it already exists. The adapter is handed the list afterwards so it sees the current
     * selection.
     */
    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mStudentGroupAdapter.data[position]
        var isAlreadyExist = false
        for (selectedItem in mSelectedGroupList) {
            if (selectedItem.id == item.id) {
                isAlreadyExist = true
                break
            }
        }
        if (!isAlreadyExist) {
            toast("添加成功")
            mSelectedGroupList.add(item)
        } else {
            toast("分组已存在")
        }
        mStudentGroupAdapter.setSelectedList(mSelectedGroupList)
    }

    /**
     * Uses the same id-based duplicate check for students. Search replaces the adapter's data, so
     * position indexes whatever list is currently shown, including a filtered one.
     */
    private fun onStudentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mStudentAdapter.data[position]
        var isAlreadyExist = false
        for (selectedItem in mSelectedStudentList) {
            if (selectedItem.id == item.id) {
                isAlreadyExist = true
                break
            }
        }
        if (!isAlreadyExist) {
            toast("添加成功")
            mSelectedStudentList.add(item)
        } else {
            toast("学生已存在")
        }
        mStudentAdapter.setSelectedList(mSelectedStudentList)
    }

    /**
     * Binds the buttons, adapters, tabs and search box. The response may still be empty at this
     * point, in which case setList receives null and showData later reloads the lists from the
     * response.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageButton>(R.id.backBtn).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<TextView>(R.id.finishTv).setOnClickListener {
            onConfirmClick(it)
        }
        mStudentGroupAdapter.setList(mViewModel.studentsResponse.value?.groups)
        // Seeds the list from earlier picks, so reopening the screen keeps them and duplicates of
        // them are rejected.
        CacheUtil.getSelectedGroupList()?.let {
            mSelectedGroupList.addAll(it)
        }
        mStudentGroupAdapter.setSelectedList(mSelectedGroupList)
        // Only taps on the addImg child view select an item, and plain row taps are not wired.
        mStudentGroupAdapter.addChildClickViewIds(R.id.addImg)
        mStudentGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)
        }
        mStudentAdapter.setList(mViewModel.studentsResponse.value?.students)

        CacheUtil.getSelectedStudentList()?.let {
            mSelectedStudentList.addAll(it)
        }
        mStudentAdapter.setSelectedList(mSelectedStudentList)
        mStudentAdapter.addChildClickViewIds(R.id.addImg)
        mStudentAdapter.setOnItemChildClickListener { adapter, view, position ->
            onStudentItemClick(adapter, view, position)
        }
        findViewById<DslTabLayout>(R.id.tabLayout).configTabLayoutConfig {
            // Only the first selected index is used to choose the tab.
            it.onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                showData(selectIndexList[0])
            }
        }
        // On the keyboard's search action, this keeps the students whose real_name contains the
        // typed text as a case-sensitive substring; for example, "明" matches "李明". The keyboard is
        // hidden for any other action, and false is returned on every path.
        findViewById<EditText>(R.id.searchEditText).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val source = findViewById<EditText>(R.id.searchEditText).text.toString()
                    // An empty query returns early, before the keyboard is hidden.
                    if (source.isEmpty()) {
                        toast("请输入你要搜索的内容")
                        return@setOnEditorActionListener false
                    }
                    val list = mViewModel.studentsResponse.value?.students
                    val matchedList = mutableListOf<Student>()
                    if (!list.isNullOrEmpty()) {
                        for (item in list) {
                            if (item.real_name.contains(source)) {
                                matchedList.add(item)
                            }
                        }
                    }
                    // The filtered list is set even when it is empty, which leaves no rows. The
                    // empty view is not updated here and changes only in showData.
                    mStudentAdapter.setList(matchedList)
                }
            }
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.searchEditText))
            false
        }
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Clearing the box restores the full student list. Non-empty edits do nothing
                // until search is pressed.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        if (s.isEmpty()) {
                            mStudentAdapter.setList(mViewModel.studentsResponse.value?.students)
                        }
                    }
                }

            }
        )
    }

    /**
     * Points the shared RecyclerView and the empty view at one tab's adapter, and indexes other
     * than 0 and 1 change nothing. Each branch reloads its list from the response, so switching
     * tabs discards any active search filter.
     */
    fun showData(index: Int) {
        when (index) {
            0 -> {
                mStudentGroupAdapter.setStudents(mViewModel.studentsResponse.value?.students)
                mStudentGroupAdapter.setList(mViewModel.studentsResponse.value?.groups)
                findViewById<TextView>(R.id.emptyMessageTv).text = "暂时没有分组，快去添加吧～"
                findViewById<TextView>(R.id.emptyTipsTv).visibility = View.INVISIBLE
                findViewById<RecyclerView>(R.id.recyclerView).adapter = mStudentGroupAdapter
                // The empty view shows when the list just set has no rows; for example, a null
                // groups list gives a size of 0.
                if (mStudentGroupAdapter.data.size > 0) {
                    findViewById<LinearLayout>(R.id.emptyView).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.emptyView).visibility =
                        View.VISIBLE
                }
            }
            1 -> {
                mStudentAdapter.setGroups(mViewModel.studentsResponse.value?.groups)
                mStudentAdapter.setList(mViewModel.studentsResponse.value?.students)
                findViewById<TextView>(R.id.emptyMessageTv).text = "暂时没有学生，快去添加吧～"
                findViewById<TextView>(R.id.emptyTipsTv).visibility = View.VISIBLE
                // The help link is wired only on the student tab, where emptyTipsTv is visible.
                findViewById<TextView>(R.id.emptyTipsTv).setOnClickListener {
                    showHelpDialog(it)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = mStudentAdapter
                if (mStudentAdapter.data.size > 0) {
                    findViewById<LinearLayout>(R.id.emptyView).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.emptyView).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows a CommonDialog that explains how students join the list by joining a shared recitation
     * task.
     */
    private fun showHelpDialog(view: View?) {
        val dialog = CommonDialog(
            this,
            "如何添加学生",
            "发布任务->我的任务->背诵任务->分享（微信/qq），学生加入背诵任务后，即可加入到学生列表",
            "知道了"
        )
        XPopup.Builder(this).asCustom(dialog).show()
    }


}
