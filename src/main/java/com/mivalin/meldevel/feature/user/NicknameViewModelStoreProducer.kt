/*
 * Hands out the host activity's ViewModelStore, so the nickname dialog's view models are shared
 * with the activity.
 */
package com.mivalin.meldevel.feature.user

import androidx.lifecycle.ViewModelStore

class NicknameViewModelStoreProducer(
    private val fragment: NicknameRegisterDialogFragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
