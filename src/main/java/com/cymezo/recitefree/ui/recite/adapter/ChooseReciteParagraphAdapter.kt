/*
 * Binds each ChooseParagraphBean to a row: the text goes to contentTv, and isSelected alone
 * decides the tick image and the box background, so callers change isSelected and then notify the
 * adapter to redraw the row.
 */
package com.cymezo.recitefree.ui.recite.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.ChooseParagraphBean

/**
 * One paragraph per row, ticked when selected.
 */
class ChooseReciteParagraphAdapter :
    BaseQuickAdapter<ChooseParagraphBean, BaseViewHolder>(R.layout.item_choose_recite_paragraph_layout) {
    override fun convert(holder: BaseViewHolder, item: ChooseParagraphBean) {
        holder.setText(R.id.contentTv, item.text)
        holder.getView<ImageView>(R.id.checkImg).apply {
            if (item.isSelected) {
                setImageResource(R.mipmap.check)
                setBackgroundResource(R.drawable.bg_checkbox)
            } else {
                // Rows are recycled, so the tick must be removed here or a row that showed it
                // before would keep it.
                setImageDrawable(null)
                setBackgroundResource(R.drawable.bg_checkbox_unchecked)
            }
        }
    }
}
