/*
 * Hands the host activity's default ViewModel factory to a fragment's lazy ViewModel delegate;
 * calling it before the fragment is attached throws.
 */
package com.mivalin.meldevel.feature.webview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
