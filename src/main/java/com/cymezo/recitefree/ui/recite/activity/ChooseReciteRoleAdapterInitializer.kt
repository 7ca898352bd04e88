/*
 * Supplies a fresh ChooseReciteRoleAdapterV2 on every invocation, as a zero-argument function
 * object.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.adapter.ChooseReciteRoleAdapterV2

object ChooseReciteRoleAdapterInitializer : () -> ChooseReciteRoleAdapterV2 {
    override fun invoke(): ChooseReciteRoleAdapterV2 {
        return ChooseReciteRoleAdapterV2()
    }
}
