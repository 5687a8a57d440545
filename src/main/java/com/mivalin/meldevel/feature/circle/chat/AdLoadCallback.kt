package com.mivalin.meldevel.feature.circle.chat

import app.util2.AppUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * An ad view's load-failure callback, the counterpart of AdViewAction (which shows the view once
 * an ad has loaded): a failed load hides the view and frees its space. kind tells the callers
 * apart (2-4: the question screen's lower, detail and official ads); every kind hides.
 */
class AdLoadCallback(
    private val adView: AdManagerAdView,
    private val kind: Int,
) : (LoadAdError) -> Unit {
    override fun invoke(error: LoadAdError) {
        AppUtils.setGone(adView)
    }
}
