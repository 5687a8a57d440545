/*
 * Fetches the current campaign and emits the success-or-failure result to attachmentImageState.
 */
package com.mivalin.meldevel.feature.campaign

suspend fun IxvaRexViewModel.fetchCampaign() {
    runCatching {
        campaignRepository.getCampaign(campaignId.value)
    }.also {
        attachmentImageState.emit(it)
    }
}
