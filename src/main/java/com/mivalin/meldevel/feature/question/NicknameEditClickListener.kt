/*
 * Click handler for the nickname dialog: type 0 saves the default nickname, and any other type
 * logs DefaultNicknameEditSkip tagged with the add type, then emits the close event.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.question.saveDefaultNickname

/** Type 0 saves the default nickname; any other type skips editing it. */
internal class NicknameEditClickListener (
    val fragment: NicknameRegisterDialogFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the save continues after the click returns and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.saveDefaultNickname() }
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.tracker.trackEvent(
                    "DefaultNicknameEditSkip",
                    mapOf("Type" to viewModel.addType.name)
                )
                viewModel.mutableCloseEvent.value = Unit
            }
        }
    }
}
