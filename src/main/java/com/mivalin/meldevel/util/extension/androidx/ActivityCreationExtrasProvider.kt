/*
 * Returns ViewModel creation extras when invoked: the extrasProducer's extras if it yields any,
 * otherwise the activity's defaultViewModelCreationExtras, read at each call.
 */
package com.mivalin.meldevel.util.extension.androidx

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
