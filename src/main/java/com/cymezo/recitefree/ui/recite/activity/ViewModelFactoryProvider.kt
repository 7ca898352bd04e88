package com.cymezo.recitefree.ui.recite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * The activity's default factory is read on every call, not captured at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
