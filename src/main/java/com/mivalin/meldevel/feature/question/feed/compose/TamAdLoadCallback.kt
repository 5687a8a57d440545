package com.mivalin.meldevel.feature.question.feed.compose

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.AdEventState
import dorratia.AdUnit
import norrelia.loadWithTargeting

/**
 * The Amazon bid's answer for one feed ad stock: either way the Google ad is loaded afterwards, with the bid's
 * key-values added to the request when there is a bid.
 */
internal class TamAdLoadCallback(
    private val handler: AdEventState,
    private val onTamBidSucceeded: (AdUnit, DTBAdResponse) -> Unit,
    private val adView: AdManagerAdView,
    private val adLocation: AdUnit,
    private val user: User,
    private val category: Question.Category?,
    private val onTamBidFailed: (AdUnit, AdError) -> Unit,
) : DTBAdCallback {

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        onTamBidSucceeded(adLocation, dtbAdResponse)
        val builder = AdManagerAdRequest.Builder()
        dtbAdResponse.defaultDisplayAdsRequestCustomParams.forEach { (key, values) ->
            builder.addCustomTargeting(key, values)
        }
        adView.loadWithTargeting(user, category, builder)
    }

    override fun onFailure(adError: AdError) {
        onTamBidFailed(adLocation, adError)
        adView.loadWithTargeting(user, category, AdManagerAdRequest.Builder())
    }
}
