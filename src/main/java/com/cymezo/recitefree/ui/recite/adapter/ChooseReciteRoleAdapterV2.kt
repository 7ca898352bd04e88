/*
 * Shows each role as an outlined button. The row at the inherited selectedPosition gets accent
 * text and stroke, and every other row gets normal colors. The role field is set through
 * chooseRole and is never read while drawing.
 */
package com.cymezo.recitefree.ui.recite.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.cymezo.baselib.base.adapter.BaseAdapter
import com.cymezo.recitefree.R
import com.cymezo.recitefree.model.bean.RoleEntity

class ChooseReciteRoleAdapterV2 : BaseAdapter<RoleEntity, BaseViewHolder>(R.layout.item_choose_recite_role_layout_v2) {

    /**
     * Chosen role name; stays empty until chooseRole is called.
     */
    var role: String = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RoleEntity) {
        holder.getView<MaterialButton>(R.id.roleNameBtn).apply {
            text = item.role

            // Colors are only decided at bind time, so rows must be rebound after the selection
            // changes.
            if (selectedPosition == holder.adapterPosition) {
                setTextColor(ContextCompat.getColor(this@ChooseReciteRoleAdapterV2.context, R.color.colorAccent))
                setStrokeColorResource(R.color.colorAccent)
            } else {
                setTextColor(ContextCompat.getColor(this@ChooseReciteRoleAdapterV2.context, R.color.normalTextColor))
                setStrokeColorResource(R.color.lineColor)
            }
        }
    }

    fun chooseRole(role: String) {
        this.role = role
    }


}
