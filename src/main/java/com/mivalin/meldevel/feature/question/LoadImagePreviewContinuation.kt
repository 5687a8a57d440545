/*
 * Uploads a picked image, then keeps its name and URL and previews the local file, with a progress
 * dialog shown throughout.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import coil.load
import errors.showError
import logging.AppLogger

private suspend fun QuestionAddActivity.loadImagePreview(imageUri: Uri) {
    progressDialog.show()
    val result = runCatching {
        imageRepository.uploadQuestionImage(imageUri)
    }
    result.onSuccess { uploadedImage ->
        this.imageName = uploadedImage.name.value
        this.imageUrl = uploadedImage.url.value
        binding.preview.load(data = imageUri)
        updateImagePreviewVisibility()
    }
    result.onFailure { e ->
        AppLogger.d(e)
        showError(e, this, null)
    }
    // Reached after either outcome of the upload.
    progressDialog.dismiss()
}
