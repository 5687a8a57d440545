/*
 * Builds the campaign activity's view model by passing the "initial_value" intent extra to the
 * activity's viewModelFactory, used as the assisted builder. The result is cast to whatever T was
 * requested.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelArgs as AssistedArgument
import factory.ViewModelBuilder as AssistedViewModelFactory

class PremiumOneMonthViewModelFactory(
    private val activity: PremiumSubscribeOneMonthCampaignActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(activity) {
            val fact = viewModelFactory
            // If the extra is missing, requireNotNull throws IllegalArgumentException before any
            // view model is built.
            val args = requireNotNull(intent.getParcelableExtra<Parcelable>("initial_value"))
            (fact as AssistedViewModelFactory).create(args as AssistedArgument)
        } as T
    }
}
