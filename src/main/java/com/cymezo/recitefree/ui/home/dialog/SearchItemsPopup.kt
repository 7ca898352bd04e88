/*
 * Shows a bottom popup that lists class texts, filters them by keyword and opens a recite screen
 * for the tapped row. The constructor's list is never changed: the adapter is first filled with
 * it, and every search builds a new filtered list that replaces the adapter's rows. Typing filters
 * on each change, the keyboard search action filters once, and clearing the field brings back the
 * full list. A tap first checks whether login is needed, then starts the Chinese or English recite
 * activity chosen by language.
 */
package com.cymezo.recitefree.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.R
import com.cymezo.recitefree.ui.home.adapter.ItemsAdapter
import com.cymezo.recitefree.model.bean.ClassTextBean
import com.cymezo.recitefree.ui.me.activity.QuickLoginActivity
import com.cymezo.recitefree.ui.recite.activity.ReciteEnglishMainActivity
import com.cymezo.recitefree.ui.recite.activity.ReciteMainActivity
import com.cymezo.recitefree.util.ScooterUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class SearchItemsPopup(
    context: Context,
    val list: List<ClassTextBean>?,
    val isSys: Int,
    val language: Int,
    val type: String? = "",
    val isNeedCheck: Boolean = true
) : BottomPopupView(context) {

    /**
     * Built on first use in onCreate and kept for the popup's lifetime, so each setList replaces
     * the rows of this one adapter.
     */
    private val adapter: ItemsAdapter by lazy {
        ItemsAdapter()
    }

    /**
     * When login is required the user goes to quick login instead, and the recite screen is not
     * opened afterwards by this code.
     */
    private fun goReciteCheck(classId: Int) {
        if (ScooterUtil.isNeedLogin()) {
            QuickLoginActivity.actionStart(context)
        } else {
            launchRecite(classId)
        }
    }

    private fun launchRecite(classId: Int) {
        // Only language values 1 and 2 start a screen; any other value makes a tap do nothing.
        when (language) {
            1 -> ReciteMainActivity.actionStart(context, classId, 1)
            2 -> ReciteEnglishMainActivity.actionStart(context, classId, 1, type)
        }
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.searchRecyclerView).adapter = adapter
        adapter.setList(list)
        adapter.setEmptyView(R.layout.simple_empty_layout)
        // The position indexes the adapter's current rows, so after filtering it picks the bean
        // shown on screen, not the entry at that index in the full list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ClassTextBean
            goReciteCheck(bean.id)
        }

        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            dismiss()
        }

        findViewById<EditText>(R.id.searchEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = findViewById<EditText>(R.id.searchEditText).text.toString()
                // An empty key returns before the keyboard is hidden, so it stays open for typing.
                if (key.isEmpty()) {
                    toast("请输入你要搜索的内容")
                    return@setOnEditorActionListener false
                }
                search(key)
            }
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.searchEditText))
            // Returns false after every action, so the editor's default action handling still
            // runs.
            false
        }

        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Null text matches neither branch test, so it reaches search.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    adapter.setList(list)
                } else {
                    search(s.toString())
                }
            }

        })

        // Setting empty text fires afterTextChanged, which restores the full list.
        findViewById<ImageView>(R.id.clearImageView).setOnClickListener {
            findViewById<EditText>(R.id.searchEditText).setText("")
        }
    }

    override fun getPopupHeight(): Int {
        // 80% of the screen height, e.g. 2000 px gives 1600.
        return (XPopupUtils.getScreenHeight(context) * .8f).toInt()
    }

    fun search(keyWords: String) {
        // A null list or a null title or main_title throws inside here; runCatching swallows it
        // and the adapter keeps its previous rows.
        runCatching {
            val result = ArrayList<ClassTextBean>()
            list!!.forEach {
                // Matching is a case-sensitive substring test on title for language 1 and
                // main_title for 2; for any other language the result is empty.
                when (language) {
                    1 -> {
                        if (it.title!!.contains(keyWords))
                            result.add(it)
                    }
                    2 -> {
                        if (it.main_title!!.contains(keyWords)) {
                            result.add(it)
                        }
                    }
                }
            }
            adapter.setList(result)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.search_items_layout
    }
}
