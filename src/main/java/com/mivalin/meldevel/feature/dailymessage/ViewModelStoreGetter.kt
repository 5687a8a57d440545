/*
 * Returns the activity's ViewModelStore each time it is invoked, deferring the lookup until
 * called.
 */
package com.mivalin.meldevel.feature.dailymessage

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(private val activity: DailyMessageActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
