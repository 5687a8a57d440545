/*
 * Wraps the campaign URL that the initial view is built from.
 */
package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl

internal data class InitialViewState(val url: PremiumSubscribeOneMonthCampaignUrl)
