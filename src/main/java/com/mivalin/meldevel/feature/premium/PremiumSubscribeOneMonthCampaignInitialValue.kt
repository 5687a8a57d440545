/*
 * Carries the campaign URL and the referrer extras together as parcelable view model arguments.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumSubscribeOneMonthCampaignInitialValue(
    val url: PremiumSubscribeOneMonthCampaignUrl,
    val referrerBundle: Bundle,
) : ViewModelArgs, Parcelable
