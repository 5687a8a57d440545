/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the lookup
 * happens only when called.
 */
package com.mivalin.meldevel.feature.dailymessage

import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter(private val activity: DailyMessageActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
