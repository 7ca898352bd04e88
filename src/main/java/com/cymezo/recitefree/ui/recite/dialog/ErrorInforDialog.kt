/*
 * A centered popup listing the errors recorded for one sentence. onCreate builds the adapter and
 * attaches it to the list. setList then passes in the sentence texts and the errors and updates
 * the count line. Tapping a row marks it as selected in the adapter.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.SentenceErrorBean
import com.cymezo.recitefree.model.bean.TextBean
import com.cymezo.recitefree.ui.recite.adapter.ErrorInforAdapter
import com.cymezo.recitefree.view.MaxHeightRecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ErrorInforDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mAdapter: ErrorInforAdapter

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the position is used. It tells the adapter which row to show as selected.
        mAdapter.setSelectedPosition(position)
    }

    @SuppressLint("InflateParams")
    override fun onCreate() {
        super.onCreate()
        val list = findViewById<MaxHeightRecyclerView>(R.id.errorRecyclerView)
        // With no item animator, row changes such as a new selection are drawn without an
        // animation.
        list.itemAnimator = null
        mAdapter = ErrorInforAdapter()
        list.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        val footerLoading =
            LayoutInflater.from(list.context).inflate(R.layout.simple_loading_view, null)
        // The adapter shows this loading layout whenever it holds no items, for example before
        // setList runs, or when it gets a null or empty list.
        mAdapter.setEmptyView(footerLoading)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_error_infor_layout
    }

    @SuppressLint("SetTextI18n")
    fun setList(sentenceTextList: List<TextBean>, list: List<SentenceErrorBean>?) {
        mAdapter.setSentence(sentenceTextList)
        mAdapter.setList(list)
        // A null list counts as 0, like an empty list.
        findViewById<TextView>(R.id.errorCountText).text = "本句共错误${list?.size ?: 0}次"
    }

    /**
     * The popup may grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
