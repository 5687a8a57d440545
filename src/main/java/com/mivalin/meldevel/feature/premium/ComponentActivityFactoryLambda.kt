/*
 * Hands out the BillingActivity's default ViewModelProvider.Factory as a function object, read
 * from the activity each time it is invoked.
 */
package com.mivalin.meldevel.feature.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentActivityFactoryLambda(
    activity: BillingActivity
) : () -> ViewModelProvider.Factory {
    private val thisViewModels: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
