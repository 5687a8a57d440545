/*
 * Feeds the campaign load state into the fragment's UI; collection never completes.
 */
package com.mivalin.meldevel.feature.campaign

class CollectCampaignStateLambda(
  private val fragment: CampaignFragment,
) {
  suspend fun invokeSuspend(): Nothing = fragment.campaignViewModel.attachmentImageStateReadOnly.collect(CampaignUiCollector(fragment, 0))
}
