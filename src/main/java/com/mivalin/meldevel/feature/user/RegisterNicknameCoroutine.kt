/*
 * Saves the nickname typed in the dialog as the current user's new name. It then marks the dialog
 * submitted, publishes the action kind to the shared view model, closes the dialog and shows a
 * tinted toast at the top. The progress dialog from triggerType is visible throughout and is
 * dismissed on both the success and failure paths. Any exception inside runCatching skips the
 * remaining steps and reaches onFailure, which reports it against the activity.
 */
package com.mivalin.meldevel.feature.user

import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.createName
import network.api.showError

class RegisterNicknameCoroutine(
    private val fragment: NicknameRegisterDialogFragment,
) {

    suspend fun register() {
        runCatching {
            // Dismissed at the end of this block, or before showError on failure.
            fragment.triggerType.value.show()
            val user = fragment.userRepository.currentUser
            val updatingUser = user.withName(User.Name.createName(fragment.registerNicknameViewModel.text))
            fragment.updateUserUseCase.updateUserAndTrack(user, updatingUser)
            // Runs only after updateUserAndTrack returns, so a failed save leaves submitted and
            // actionEvent untouched.
            fragment.submitted = true
            fragment.viewModel.value.actionEvent.value = fragment.actionType.value
            fragment.dismiss()
            val context = fragment.requireContext()
            Toast.makeText(context, fragment.getString(R.string.nickname_registered), Toast.LENGTH_LONG).apply {
                // The toast's view can be null, and then the tint is skipped.
                view?.background?.run {
                    setColorFilter(
                        ContextCompat.getColor(context, R.color.main_secondary),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
                val offset = context.resources.getDimensionPixelSize(R.dimen.nickname_register_popup_registered_toast_top_offset)
                setGravity(Gravity.TOP, 0, offset)
            }.show()
            fragment.triggerType.value.dismiss()
        }.onFailure {
            fragment.triggerType.value.dismiss()
            showError(it, fragment.requireActivity(), null)
        }
    }
}
