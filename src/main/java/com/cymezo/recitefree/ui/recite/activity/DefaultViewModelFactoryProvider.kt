/*
 * Defers reading the activity's default ViewModel factory until invoked, so it works wherever a
 * factory supplier function is expected.
 */
package com.cymezo.recitefree.ui.recite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
