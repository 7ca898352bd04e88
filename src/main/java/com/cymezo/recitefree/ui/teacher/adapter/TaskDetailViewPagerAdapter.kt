/*
 * Hosts three fixed pages, all results, error-free results and results with errors, each a list
 * with its own TaskDetailResultAdapter. setResult fills the three lists and rebinds the pages.
 * Each bind then gives the matching list to that page's inner adapter. The page is chosen by the
 * row position, not by the item value.
 */
package com.cymezo.recitefree.ui.teacher.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ResultDetail
import com.cymezo.recitefree.util.ConvertUtil
import com.cymezo.recitefree.view.CommonItemDecoration

class TaskDetailViewPagerAdapter : BaseAdapter<Int, BaseViewHolder>(R.layout.item_task_detail_viewpager_layout) {

    /**
     * Created on first use and kept for the lifetime of this adapter, so a page that is rebound
     * reuses the same inner adapter.
     */
    private val mAllAdapter by lazy { TaskDetailResultAdapter() }

    private val mNoErrorAdapter by lazy { TaskDetailResultAdapter() }

    private val mHasErrorAdapter by lazy { TaskDetailResultAdapter() }

    var mResult = mutableListOf<ResultDetail>()
    var mNoErrorResult = mutableListOf<ResultDetail>()
    var mHasErrorResult = mutableListOf<ResultDetail>()

    init {
        // The three placeholder items only fix the page count; their values are never read.
        setNewData(mutableListOf(1, 2, 3))
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Pages are rebound on every data change; add the spacing only once
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                CommonItemDecoration(
                    ConvertUtil.dp2px(4),
                    ConvertUtil.dp2px(4)
                )
            )
        }

        when (holder.layoutPosition) {
            0 -> {
                recyclerView.adapter = mAllAdapter
                // The inner adapter receives this list itself, which setResult clears and refills
                // on the next call.
                mAllAdapter.setNewData(mResult)
            }
            1 -> {
                recyclerView.adapter = mNoErrorAdapter
                mNoErrorAdapter.setNewData(mNoErrorResult)
            }
            2 -> {
                recyclerView.adapter = mHasErrorAdapter
                mHasErrorAdapter.setNewData(mHasErrorResult)
            }
        }
    }

    override fun getDefItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setResult(results: List<ResultDetail>) {
        mResult.clear()
        mResult.addAll(results)
        mNoErrorResult.clear()
        mHasErrorResult.clear()
        mResult.forEach {
            // Only entries with is_whole set are sorted into the two filtered pages, while all
            // entries appear on the first page, e.g. a whole entry with 0 wrong, a whole entry
            // with 2 wrong and one that is not whole give 3, 1 and 1.
            if (it.is_whole) {
                if (it.wrong_count > 0) {
                    mHasErrorResult.add(it)
                } else {
                    mNoErrorResult.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

}
