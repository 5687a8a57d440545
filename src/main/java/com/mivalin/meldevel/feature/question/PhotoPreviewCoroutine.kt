/*
 * Uploads the chosen image under a progress dialog; success shows a rounded thumbnail, enables the
 * bound state and stores the returned name and URL, failure disables it and shows an error
 * snackbar.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import app.logging2.BaseUtils
import app.meldevel.AppHelpers

internal suspend fun QuestionFragment.showPhotoPreview(imageUri: Uri) {
    progressDialog.show()
    runCatching {
        imageRepository.uploadAnswerImage(imageUri)
    }.onSuccess {
        with(binding.inputCommentForm) {
            AppHelpers.loadRoundedCornerImage(iconView, it.url.value)
        }
        bindingState.enabled = true
        bindingState.notifyPropertyChanged(9)
        imageName = it.name.value
        imageUrl = it.url.value
    }.onFailure {
        bindingState.enabled = false
        bindingState.notifyPropertyChanged(9)
        BaseUtils.showErrorSnackbar(activity) {
            // nop
        }
    }
    // runCatching keeps upload errors from escaping, so the dialog is dismissed after either
    // outcome.
    progressDialog.dismiss()
}
