/*
 * Returns the activity's own ViewModelStore on every call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: BelroTraActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
