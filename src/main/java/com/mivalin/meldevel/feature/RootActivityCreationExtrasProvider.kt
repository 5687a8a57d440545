/*
 * Supplier that returns the root activity's default view-model creation extras, read from the
 * activity each time it is invoked.
 */
package com.mivalin.meldevel.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RootActivityCreationExtrasProvider(
    activity: RootActivity,
) : Function0<CreationExtras> {
    private val activity: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
