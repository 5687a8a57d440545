/*
 * Passes collectCampaignUi to the repeatOnStarted helper as its block and returns that helper's
 * result.
 */
package com.mivalin.meldevel.feature.campaign

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

internal suspend fun CampaignFragment.collectWhileStarted() = repeatOnStarted {
    collectCampaignUi()
}
