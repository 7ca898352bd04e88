package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.adapter.ReciteEnglishAdapter

/**
 * Each call builds a new ReciteEnglishAdapter, with nothing cached.
 */
object ReciteMainActivityReciteTextAdapterFactory: () -> ReciteEnglishAdapter {
    override fun invoke(): ReciteEnglishAdapter {
        return ReciteEnglishAdapter()
    }
}
