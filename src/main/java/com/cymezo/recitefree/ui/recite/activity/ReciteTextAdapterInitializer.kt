/*
 * Returns a new ReciteEnglishAdapter on every invocation, usable wherever an adapter supplier is
 * expected.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.adapter.ReciteEnglishAdapter

object ReciteTextAdapterInitializer : () -> ReciteEnglishAdapter {
    override fun invoke(): ReciteEnglishAdapter {
        return ReciteEnglishAdapter()
    }
}
