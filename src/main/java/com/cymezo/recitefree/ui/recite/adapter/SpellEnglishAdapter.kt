/*
 * Shows each offered TextBean's element in spellTv with surrounding whitespace trimmed; only the
 * shown text is trimmed, the bean keeps its element as it was.
 */
package com.cymezo.recitefree.ui.recite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.TextBean

/**
 * 填字背诵的候选单词
 */
class SpellEnglishAdapter : BaseQuickAdapter<TextBean, BaseViewHolder>(R.layout.item_spell_english_layout) {
    override fun convert(holder: BaseViewHolder, item: TextBean) {
        holder.setText(R.id.spellTv, item.element.trim())
    }
}
