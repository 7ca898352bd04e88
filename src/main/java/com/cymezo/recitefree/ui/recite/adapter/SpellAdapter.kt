/*
 * Shows each offered TextBean's element, unchanged, in spellTv; the adapter keeps no state, so
 * what it shows is only the list it is given.
 */
package com.cymezo.recitefree.ui.recite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.TextBean

/**
 * The words offered for the current blank in spell mode.
 */
class SpellAdapter : BaseQuickAdapter<TextBean, BaseViewHolder>(R.layout.item_spell_layout) {
    override fun convert(holder: BaseViewHolder, item: TextBean) {
        holder.setText(R.id.spellTv, item.element)
    }
}
