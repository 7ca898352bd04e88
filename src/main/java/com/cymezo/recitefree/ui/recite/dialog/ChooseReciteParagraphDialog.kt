/*
 * Shows a bottom popup that lists paragraphs as checkable rows and passes the chosen paragraph
 * numbers to a listener. Each paragraph's strings become one row, and rows already in
 * selectedParagraphList start ticked. Numbers are 1-based when language is 1 and 0-based
 * otherwise. Row taps and the select-all row both change each bean's isSelected and redraw the
 * select-all icon through checkIsChooseAll and setChooseAll. Confirm gathers the numbers, refuses
 * an empty choice with a toast, then calls mListener and dismisses.
 */
package com.cymezo.recitefree.ui.recite.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ChooseParagraphBean
import com.cymezo.recitefree.ui.recite.adapter.ChooseReciteParagraphAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class ChooseReciteParagraphDialog(
    context: Context,
    val details: List<List<String>>,
    val language: Int,
    val selectedParagraphList: List<Int>
) : BottomPopupView(context) {

    /**
     * Tracks whether every row is selected. It is recomputed after each row tap, flipped by the
     * select-all row, and read by confirm.
     */
    private var isChooseAll = false

    var mListener: OnSelectedListener? = null

    fun interface OnSelectedListener {
        fun onSelected(selectedList: ArrayList<Int>)
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        mListener = listener
    }

    private val mAdapter by lazy { ChooseReciteParagraphAdapter() }

    override fun onCreate() {
        super.onCreate()

        findViewById<RecyclerView>(R.id.rcvParagraph).apply {
            itemAnimator = null
            adapter = mAdapter
        }
        mAdapter.setList(details.convertToBeans())
        // Must run after setList, because checkIsChooseAll reads the adapter's data. An empty
        // details list leaves this true.
        isChooseAll = mAdapter.checkIsChooseAll()
        setChooseAll(isChooseAll)

        // After toggling a row, the all-selected check is redone, so ticking the last unticked row
        // also ticks select-all.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected

            isChooseAll = mAdapter.checkIsChooseAll()
            setChooseAll(isChooseAll)
            mAdapter.notifyDataSetChanged()
        }

        findViewById<LinearLayout>(R.id.llChooseAll).setOnClickListener { view ->
            isChooseAll = isChooseAll.not()
            setChooseAll(isChooseAll)
            for (bean in mAdapter.data) {
                bean.isSelected = isChooseAll
            }
            mAdapter.notifyDataSetChanged()
        }

        findViewById<ShapeableImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener { view ->
            val selectedList = arrayListOf<Int>()
            // With select-all on, every index is added whatever isSelected says. For example,
            // three rows give [1,2,3] when language is 1 and [0,1,2] otherwise.
            if (isChooseAll) {
                mAdapter.data.forEachIndexed { index, bean ->
                    if (language == 1) {
                        selectedList.add(index + 1)
                    } else {
                        selectedList.add(index)
                    }
                }
            } else {
                mAdapter.data.forEachIndexed { index, bean ->
                    if (bean.isSelected) {
                        if (language == 1) {
                            selectedList.add(index + 1)
                        } else {
                            selectedList.add(index)
                        }
                    }
                }
            }

            // The list is empty when no row is ticked or there are no rows. The popup stays open
            // and the listener is not called.
            if (selectedList.size == 0) {
                ToastUtils.showShort("请至少选择一个段落！")

                return@setOnClickListener
            }

            mListener?.onSelected(selectedList)

            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of XPopupUtils.getScreenHeight(context), truncated: 2000 gives 1700.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    /**
     * Returns false if any row is unselected, and true for empty data.
     */
    private fun ChooseReciteParagraphAdapter.checkIsChooseAll(): Boolean {
        var flag = true
        for (bean in data) {
            if (bean.isSelected.not()) {
                flag = false
            }
        }
        return flag
    }

    /**
     * Joins each paragraph's strings with no separator into one row, keeping input order so row
     * index equals paragraph index. Rows of the paragraphs already chosen start ticked.
     */
    private fun List<List<String>>.convertToBeans(): List<ChooseParagraphBean> {
        val list = arrayListOf<ChooseParagraphBean>()
        forEachIndexed { index, detail ->
            val sb = StringBuilder()
            detail.forEach { str ->
                sb.append(str)
            }

            val text = sb.toString()

            // Uses the same numbering as confirm so preselection matches the result. With language
            // 1, index 0 is paragraph 1.
            val paragraph = if (language == 1) index + 1 else index
            list.add(ChooseParagraphBean(text, selectedParagraphList.contains(paragraph)))
        }

        return list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_recite_paragraph_layout
    }

    /**
     * Only redraws the select-all icon and its background; it changes no row's selection.
     */
    private fun setChooseAll(isChecked: Boolean) {
        val dialogContext = this@ChooseReciteParagraphDialog.context
        if (isChecked) {
            findViewById<ImageView>(R.id.civ_check_all).apply {
                setImageDrawable(ContextCompat.getDrawable(dialogContext, R.mipmap.check))
                background = ContextCompat.getDrawable(dialogContext, R.drawable.bg_checkbox)
            }
        } else {
            findViewById<ImageView>(R.id.civ_check_all).apply {
                setImageDrawable(null)
                background = ContextCompat.getDrawable(dialogContext, R.drawable.bg_checkbox_unchecked)
            }
        }
    }
}
