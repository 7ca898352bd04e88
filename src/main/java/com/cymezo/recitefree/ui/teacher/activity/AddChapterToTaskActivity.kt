/*
 * Lets a teacher search class texts and collect chosen ones into a list that is stored through
 * CacheUtil when confirmed. The activity seeds its selected list from the cache, and that same
 * list is handed to AddChapterSearchAdapter to mark selected rows. Searching, refresh and
 * load-more all call SearchTextViewModel with the shared page counter. The searchResponse observer
 * then replaces or appends results based on that counter. Tapping a result adds its text unless
 * one with the same id is already selected. The confirm button writes the list back to the cache
 * and closes the screen.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.ui.home.dialog.CustomerDialog
import com.cymezo.recitefree.ui.home.viewmodel.SearchTextViewModel
import com.cymezo.recitefree.ui.teacher.adapter.AddChapterSearchAdapter
import com.cymezo.recitefree.ui.teacher.adapter.LastRecordAdapter
import com.cymezo.recitefree.util.CacheUtil
import com.lxj.xpopup.XPopup
import com.cymezo.recitefree.view.StatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 给任务添加课文的页面
 */
class AddChapterToTaskActivity : BaseActivity<SearchTextViewModel>() {

    /**
     * Typed alias for the view model that BaseActivity supplies, so calls read as search
     * operations.
     */
    val searchViewModel: SearchTextViewModel
        get() = viewModel

    private val etText by lazy { findViewById<EditText>(R.id.searchEditText) }
    private val ivClear by lazy { findViewById<ImageView>(R.id.clearImg) }
    private val ivTltleBack by lazy { findViewById<ImageButton>(R.id.backBtn) }
    private val rvResult by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val ivQuery by lazy { findViewById<ImageView>(R.id.imageView) }
    private val rlContent by lazy { findViewById<View>(R.id.rl) }
    private val clLastRecord by lazy { findViewById<View>(R.id.lastRecordLayout) }
    private val clResultContainer by lazy { findViewById<View>(R.id.searchLayout) }
    private val smartContainer by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.finishTv) }
    private val statusView by lazy { findViewById<StatusView>(R.id.statusView) }

    /**
     * Shared by the search, refresh and load-more handlers and by the observer. The observer
     * replaces the list when this is 1 and appends otherwise, so each new query must reset it
     * before calling the view model.
     */
    var page = 1

    private val adapter: AddChapterSearchAdapter by lazy { AddChapterSearchAdapter() }

    private val lastRecordAdapter: LastRecordAdapter by lazy { LastRecordAdapter() }

    /**
     * Stays the same list object for the whole screen, so the adapter and the cache write on
     * confirm both see every addition.
     */
    var selectedClassList = mutableListOf<ClassTextBean>()//已经选择的列表

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, AddChapterToTaskActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initParam() {
        super.initParam()
    }

    /**
     * INVISIBLE rather than GONE keeps the clear icon's space, so the search box layout does not
     * shift while typing.
     */
    private fun refreshClearIcon() {
        if (etText.length() > 0) {
            ivClear.visibility = View.VISIBLE
        } else {
            ivClear.visibility = View.INVISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ivTltleBack.setOnClickListener {
            finish()
        }

        rvResult.adapter = adapter
        //将本地缓存更新到列表
        CacheUtil.getSelectedChapterList()?.let {
            selectedClassList.addAll(it)
        }
        adapter.setSelectedList(selectedClassList)
        // 设置搜索结果点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val searchResult = adapter.data[position]
            // Results without a classText cannot be selected, and tapping them does nothing.
            searchResult.classText?.let {
                addSelectedChapter(it)
            }
        }

        // 设置输入框获取焦点
        etText.requestFocus()

        // 搜索框相关逻辑
        etText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query only shows a toast and returns early, so the keyboard stays open
                // for typing. Any other editor action falls through to hide the keyboard.
                if (etText.text.toString().isEmpty()) {
                    toast("请输入你要搜索的内容")
                    return@setOnEditorActionListener false
                }
                // Resetting to 1 makes the observer replace the old results instead of appending
                // to them.
                page = 1
                searchViewModel.getSearchClassTextList(etText.text.toString(), page)
            }
            KeyboardUtils.hideSoftInput(etText)
            false
        }
        etText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
            if (isFocus) {//获取焦点时
                ivQuery.setBackgroundResource(R.mipmap.search_focus_icon)
                rlContent.setBackgroundResource(R.drawable.bg_corner_stroke_4dp)
            } else {//失去焦点时
                ivQuery.setBackgroundResource(R.mipmap.search_bar_icon)
                rlContent.setBackgroundResource(R.drawable.bg_corner_light_grey_4dp)
            }
        }
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshClearIcon()
                // Emptying the box in any way, including the clear button's setText, switches back
                // to the last-record view.
                if (s != null && s.isEmpty()) {
                    clLastRecord.visibility = View.VISIBLE
                    clResultContainer.visibility = View.GONE
                }
            }
        })

        // 清除按钮的点击事件
        ivClear.setOnClickListener {
            etText.setText("")
            clLastRecord.visibility = View.VISIBLE
            clResultContainer.visibility = View.GONE
        }

        // 刷新和加载更多的监听器
        smartContainer.setOnRefreshListener {
            page = 1
            searchViewModel.getSearchClassTextList(etText.text.toString(), page)
        }
        smartContainer.setOnLoadMoreListener {
            // Load-more stops once the loaded row count equals the server's total count. For
            // example, 20 rows with count 20 finishes without a request, while 20 rows with count
            // 35 asks for the next page. With no response yet, the page still increments.
            val curSize = adapter.data.size
            val response = searchViewModel.searchResponse.value
            if (response != null && curSize == response.count) { // 若本地加载的数据量等于服务器返回的总数量，不再加载
                smartContainer.finishLoadMore()
            } else {
                page++
                searchViewModel.getSearchClassTextList(etText.text.toString(), page)
            }
        }
        // Only this path persists the selection. The back button at the top closes the screen
        // without saving.
        tvConfirm.setOnClickListener {
            CacheUtil.setSelectedChapterList(selectedClassList)
            finish()
        }
        // Before any search, the status view is shown with a no-results title and a button text
        // set with no argument.
        statusView.visibility = View.VISIBLE
        statusView.setStatusTitle("暂无结果")
        statusView.setStatusBtnText()
    }

    /**
     * 添加课文到已选择的列表中去
     */
    fun addSelectedChapter(classText: ClassTextBean) {
        // Linear scan by id. return@forEach only skips to the next element, so the scan continues,
        // but the flag stays true once it is set.
        var isHave = false
        selectedClassList.forEach {
            if (it.id == classText.id) {
                isHave = true
                return@forEach
            }
        }
        if (!isHave) {
            toast("添加成功")
            selectedClassList.add(classText)
        } else {
            toast("内容已存在")
        }
        // Runs on both branches, so the adapter's selected marks always reflect the current list.
        adapter.setSelectedList(selectedClassList)
    }

    override fun createObserver() {
        // Each response hides the last-record view, shows the results and stops both the refresh
        // and the load-more indicators, whichever one started the request.
        searchViewModel.searchResponse.observe(this) {
            clLastRecord.visibility = View.GONE
            clResultContainer.visibility = View.VISIBLE
            smartContainer.finishLoadMore()
            smartContainer.finishRefresh()
            adapter.setKeyWords(etText.text.toString())
            if (page == 1) {
                adapter.setList(it?.results!!)
            } else {
                // Later pages are added onto the adapter's own data, which is then passed back to
                // setList.
                adapter.data.addAll(it?.results!!)
                adapter.setList(adapter.data)
            }
            // If the query finds nothing, the refresh layout is replaced by the status view, whose
            // button opens CustomerDialog through XPopup.
            if (adapter.data.size == 0) {
                smartContainer.visibility = View.GONE
                statusView.visibility = View.VISIBLE
                statusView.setStatusTitle("没有搜索到课文")
                statusView.setStatusBtnText("点我反馈")
                statusView.setOnStatusBtnClickListener {
                    XPopup.Builder(this).asCustom(CustomerDialog(this)).show()
                }
            } else {
                smartContainer.visibility = View.VISIBLE
                statusView.visibility = View.GONE
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_add_chapter_to_task_layout
    }
}
