/*
 * Gives the activity's default ViewModelProvider factory on demand, read from the activity at each
 * invoke.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    activity: MainActivity
) : Function0<ViewModelProvider.Factory> {

    private val thisViewModels: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
