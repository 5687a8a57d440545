package com.elvovia.dfpfivecustomevent

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import banner.FiveBannerEventListener
import com.elvovia.ad.FiveAdCustomLayout
import com.elvovia.ad.j0_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener

@StabilityInferred(parameters = 0)
class DfpFiveCustomEventAdapter : CustomEventBanner {
    companion object {
        /** The CustomEventExtra key for a FIVE slot ID. You add this to the CustomEventExtrasBundle and get that bundle and set to AdView. */
        const val SLOT_ID_KEY = "five_banner_slot_id"
    }

    @JvmField
    var adLayout: FiveAdCustomLayout? = null

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        customEventExtras: Bundle?
    ) {
        // slotId is null when customEventExtras is null or has no SLOT_ID_KEY entry; it is passed
        // to FiveAdCustomLayout unchecked, and serverParameter is never read.
        val slotId = customEventExtras?.getString(SLOT_ID_KEY)
        val adLayout = FiveAdCustomLayout(context, slotId).apply {
            setListener(FiveBannerEventListener(this@DfpFiveCustomEventAdapter, customEventBannerListener))
        }
        // Set before loading starts, so the field already holds this layout even if loading
        // throws.
        this.adLayout = adLayout
        // Starts loading the ad; failures are reported to the SDK before being rethrown.
        try {
            adLayout.loadAdAsync()
        } catch (e: Throwable) {
            j0_2.b(e)
            throw e
        }
    }

    override fun onDestroy() {
        // Only the reference is dropped; no other teardown happens here, and pause and resume do
        // nothing.
        adLayout = null
    }

    override fun onPause() {}

    override fun onResume() {}
}
