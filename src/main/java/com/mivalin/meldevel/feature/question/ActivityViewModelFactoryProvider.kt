/*
 * Supplies a ViewModel factory by reading the activity's default factory anew on each invoke call.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
