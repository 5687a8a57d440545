package com.mivalin.meldevel.feature.user

import android.net.Uri
import errors.showError

/**
 * Runs after success or failure alike, because runCatching stops any exception from skipping it.
 */
class UserImageUploadCoroutine(
    private val activity: UserEditActivity,
    private val imageUri: Uri,
) {

    suspend fun upload() {
        activity.progressDialog.show()
        runCatching {
            activity.imageRepository.uploadUserIcon(imageUri)
        }.onSuccess { icon ->
            activity.viewModel.iconNameSubject.onNext(icon.name)
        }.onFailure {
            it.showError(activity)
        }
        activity.progressDialog.dismiss()
    }
}
