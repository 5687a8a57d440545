/*
 * Hands out the BillingActivity's own ViewModelStore as a function object, read from the activity
 * each time it is invoked.
 */
package com.mivalin.meldevel.feature.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    activity: BillingActivity
) : () -> ViewModelStore {
    private val thisViewModels: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
