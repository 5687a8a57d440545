/*
 * Saves a picked image as the campaign attachment under a progress dialog, and reports any failure
 * through showError.
 */
package com.mivalin.meldevel.feature.campaign

import android.net.Uri
import network.api.showError

internal suspend fun CampaignFragment.attachImage(imageUri: Uri) {
    progressDialog.show()

    runCatching {
        campaignViewModel.saveAttachmentImage(imageUri)
    }.onFailure {
        showError(it, requireActivity(), null)
    }

    progressDialog.dismiss()
}
