/*
 * Returns the ViewModel creation extras of the fragment's host activity; requireActivity throws if
 * the fragment is not attached when this is invoked.
 */
package com.mivalin.meldevel.feature.webview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val fragment: Fragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
