package com.mivalin.meldevel.feature.circle.chat

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import viewutil.gone

/**
 * Failure callback bound to one ad view, the counterpart of [AdViewAction]: an ad that failed to load leaves no
 * empty frame behind, so the view is hidden (every mode).
 */
class AdViewErrorAction(private val adView: AdManagerAdView, private val mode: Int) : (LoadAdError) -> Unit {
    override fun invoke(error: LoadAdError) {
        adView.gone()
    }
}
