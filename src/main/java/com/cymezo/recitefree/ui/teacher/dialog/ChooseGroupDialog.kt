package com.cymezo.recitefree.ui.teacher.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.Group
import com.lxj.xpopup.core.BottomPopupView

/**
 * Lists the teacher's groups; tapping one hands it to the listener and closes the dialog.
 */
@SuppressLint("ViewConstructor")
class ChooseGroupDialog(context: Context, private val groups: List<Group>) : BottomPopupView(context) {

    private var selectedListener: ((Group) -> Unit)? = null

    private val groupAdapter = object : BaseAdapter<Group, BaseViewHolder>(R.layout.item_choose_group_layout) {
        override fun convert(holder: BaseViewHolder, item: Group) {
            holder.getView<TextView>(R.id.materiaNameTv).text = item.name
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImg).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.versionRecyclerView).adapter = groupAdapter
        groupAdapter.setList(groups)
        groupAdapter.setOnItemClickListener { _, _, position ->
            selectedListener?.invoke(groupAdapter.data[position])
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_group_version
    }

    fun setSelectedListener(listener: (Group) -> Unit) {
        selectedListener = listener
    }
}
