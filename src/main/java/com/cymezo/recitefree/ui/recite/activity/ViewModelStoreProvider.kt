/*
 * Reads the activity's ViewModelStore only when invoked, serving as a store supplier function.
 */
package com.cymezo.recitefree.ui.recite.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
