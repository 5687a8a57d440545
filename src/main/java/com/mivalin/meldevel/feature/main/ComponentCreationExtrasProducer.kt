/*
 * Returns a creation-extras producer; because the local override is always null, every call yields
 * the activity's default extras.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.viewmodel.CreationExtras

internal fun ComponentCreationExtrasProducer(
    activity: MainActivity,
): Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras?>? = null
    return {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
