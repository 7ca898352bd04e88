package com.cymezo.recitefree.ui.recite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is looked up from the activity on each call rather than cached here.
     */
    override fun invoke() = activity.viewModelStore
}
