/*
 * Posts the comment typed in the campaign form, with any attached image URL, through the campaign
 * repository while a progress dialog is shown. A user whose email is blank gets the nickname
 * registration dialog instead, and nothing is sent. On success it may open UserPrivateActivity,
 * then clears the text, the attachment state and the keyboard, and reloads the repository.
 * Failures go to showError.
 */
package com.mivalin.meldevel.feature.campaign

import action.ActionType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import errorhandling.showError

internal suspend fun CampaignFragment.refreshCampaign() {
    val user = campaignViewModel.userRepository.currentUser
    // This check runs before the progress dialog is shown, so the early return leaves no dialog to
    // dismiss.
    if (user.email.value.isBlank()) {
        val fragmentManager = parentFragmentManager
        val type = ActionType.IxvaRex
        val tag = NicknameRegisterDialogFragment::class.java.simpleName
        // The tag lookup stops a second copy of the dialog from opening when this runs again while
        // one is already showing.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val dialog = NicknameRegisterDialogFragment()
            dialog.arguments = Bundle().apply {
                // The dialog receives the action type by its enum name, so it must read
                // "ARG_ACTION" as a String.
                putString("ARG_ACTION", type.name)
            }
            dialog.show(fragmentManager, tag)
        }
        return
    }
    progressDialog.show()

    // Reading the edit text is inside runCatching, so an exception there also reaches onFailure
    // instead of escaping.
    runCatching {
        val text = binding.formBinding.editText.text.toString()
        campaignViewModel.campaignRepository.addComment(
            commentText = text,
            campaignId = campaignViewModel.campaignId.value,
            attachedImageUrl = campaignViewModel.attachmentImageState.value?.url
        )
    }.onSuccess {
        // UserPrivateActivity opens only when the second element of the returned pair equals 1;
        // any other value skips it.
        if (it.second == 1) {
            val context = requireContext()
            context.startActivity(
                Intent(
                    context, UserPrivateActivity::class.java
                ).apply {
                    putExtra("referrer", ReferrerType.AppCampaign.instance)
                })
        }

        binding.formBinding.editText.setText("")
        // Setting the saved-state key to null empties the attachment flow, which
        // collectCampaignState then shows as cleared.
        campaignViewModel.attachmentImageStateReadOnly.set(
            "state_key_attachment_image", null
        )
        val img = binding.root
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            img.windowToken, 0
        )
        // The reload runs last, after the form has been reset.
        campaignViewModel.campaignRepository.reload()
    }.onFailure {
        showError(it, requireActivity(), null)
    }

    // This runs after either branch, because runCatching does not rethrow.
    progressDialog.dismiss()
}
