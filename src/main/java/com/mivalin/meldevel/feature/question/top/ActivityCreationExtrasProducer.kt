/*
 * Supplies creation extras taken from the fragment's host activity, so that activity-scoped view
 * models can be built from this fragment.
 */
package com.mivalin.meldevel.feature.question.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val fragment: Fragment
): Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        // This uses the activity's defaults whenever extrasProducer is null or returns null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
