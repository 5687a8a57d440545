package com.mivalin.meldevel.feature.question

import android.net.Uri

private suspend fun QuestionFragment.showPhotoPreview(imageUri: Uri) {
    progressDialog.show()
    runCatching {
        imageRepository.uploadAnswerImage(imageUri)
    }.onSuccess {
        with(binding.inputCommentForm) {
            photoPreview.loadImageUncached(it.url.value)
        }
        // The form is enabled only after a successful upload. A failure leaves imageName and
        // imageUrl as they were.
        viewState.enabled = true
        viewState.notifyPropertyChanged(9)
        imageName = it.name.value
        imageUrl = it.url.value
    }.onFailure {
        viewState.enabled = false
        viewState.notifyPropertyChanged(9)
        activity?.showErrorSnackbar {
            // nop
        }
    }
    progressDialog.dismiss()
}
