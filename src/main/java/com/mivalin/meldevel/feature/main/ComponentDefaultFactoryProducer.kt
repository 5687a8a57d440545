/*
 * Returns a lambda that reads the activity's default view-model factory on each call.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelProvider

internal fun ComponentDefaultFactoryProducer(
    activity: MainActivity,
): Function0<ViewModelProvider.Factory> {
    return {
        activity.defaultViewModelProviderFactory
    }
}
