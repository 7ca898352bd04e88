/*
 * Creates a new SpellEnglishAdapter on each invocation, acting as a zero-argument adapter factory.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.adapter.SpellEnglishAdapter

object SpellEnglishAdapterInitializer : () -> SpellEnglishAdapter {
    override fun invoke(): SpellEnglishAdapter {
        return SpellEnglishAdapter()
    }
}
