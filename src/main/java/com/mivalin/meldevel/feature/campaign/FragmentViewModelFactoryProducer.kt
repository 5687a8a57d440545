/*
 * Supplies the host activity's defaultViewModelProviderFactory. requireActivity throws if the
 * fragment is not attached when invoke is called.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
