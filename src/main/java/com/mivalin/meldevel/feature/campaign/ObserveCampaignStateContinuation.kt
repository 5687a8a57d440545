/*
 * Runs collectCampaignState, which does not return while its flow is active, inside the
 * repeatOnStarted helper.
 */
package com.mivalin.meldevel.feature.campaign

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

internal suspend fun CampaignFragment.observeCampaignState() = repeatOnStarted {
    collectCampaignState()
}
