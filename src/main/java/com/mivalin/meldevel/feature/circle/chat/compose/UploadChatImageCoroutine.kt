/*
 * Resolves the chosen chat images through the view model while an uploading flag is raised. It
 * returns the resolved URIs, or an empty list after showing an error snackbar.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

internal suspend fun uploadChatImage(scope: ColumnScope, isUploadingImage: MutableState<Boolean>, viewModel: BelroTraViewModel, onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit): List<ResolvedImageUri> {
    isUploadingImage.value = true
    return try {
        val resolvedAttachments = viewModel.resolveImageUris()
        isUploadingImage.value = false
        resolvedAttachments
    } catch (e: Throwable) {
        isUploadingImage.value = false
        onShowErrorSnackbar(ErrorDisplayState(e))
        emptyList<ResolvedImageUri>()
    }
}

/** The uploaded URI of a chosen chat image. */
internal typealias ResolvedImageUri = android.net.Uri
