/*
 * Singleton factory returning a new SpellAdapter on every call.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.ui.recite.adapter.SpellAdapter

object SpellAdapterProvider : () -> SpellAdapter {
    override fun invoke(): SpellAdapter {
        return SpellAdapter()
    }
}
