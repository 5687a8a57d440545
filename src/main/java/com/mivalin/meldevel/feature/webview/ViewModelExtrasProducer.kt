/*
 * Supplies an activity's default ViewModel creation extras to a ViewModel delegate; this is the
 * activity counterpart of the fragment-based extras producer.
 */
package com.mivalin.meldevel.feature.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
