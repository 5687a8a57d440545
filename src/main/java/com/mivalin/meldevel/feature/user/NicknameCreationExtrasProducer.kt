/*
 * Supplies CreationExtras for the nickname dialog's view model from the host activity's defaults,
 * so the view model is created with activity-level extras.
 */
package com.mivalin.meldevel.feature.user

import androidx.lifecycle.viewmodel.CreationExtras

class NicknameCreationExtrasProducer(
    private val fragment: NicknameRegisterDialogFragment,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
