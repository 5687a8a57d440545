/*
 * Uploads a picked image as the user icon while the activity's progress dialog shows. On success
 * the icon name is pushed to iconUrlSubject; on failure the error is shown. The dialog is
 * dismissed in both cases.
 */
package com.mivalin.meldevel.feature.user

import android.net.Uri
import network.api.showError

class UserImageUploadCoroutine(
    private val activity: UserEditActivity,
    private val imageUri: Uri,
) {

    suspend fun upload() {
        activity.progressDialog.show()
        runCatching {
            activity.imageRepository.uploadUserIcon(imageUri)
        }.onSuccess { icon ->
            activity.viewModel.iconUrlSubject.onNext(icon.name)
        }.onFailure {
            showError(it, activity, null)
        }
        activity.progressDialog.dismiss()
    }
}
