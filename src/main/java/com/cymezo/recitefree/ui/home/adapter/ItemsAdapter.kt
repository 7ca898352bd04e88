/*
 * Binds each ClassTextBean to a row of item_items_layout by writing one title into titleTv; the
 * selected row comes from BaseAdapter.
 */
package com.cymezo.recitefree.ui.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ClassTextBean

/** The texts of SearchItemsPopup: an English text (language 2) shows its main title, others their title. */
class ItemsAdapter : BaseAdapter<ClassTextBean, BaseViewHolder>(R.layout.item_items_layout) {
    override fun convert(holder: BaseViewHolder, item: ClassTextBean) {
        // Any language other than 2, an unset one included, shows title.
        holder.setText(R.id.titleTv, if (item.language == 2) item.main_title else item.title)
    }
}
