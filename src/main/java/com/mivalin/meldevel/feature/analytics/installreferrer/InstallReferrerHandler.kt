package com.mivalin.meldevel.feature.analytics.installreferrer

import android.app.Application
import android.net.Uri
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import com.android.installreferrer.api.InstallReferrerClient
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.n0_2
import logger.AppLogger

class InstallReferrerHandler(
    val application: Application,
    val installReferrerRepository: InstallReferrerRepository,
    val tracker: AnalyticsTracker,
) :
    OnAttributionChangedListener,
    OnDeeplinkResponseListener {
    var referrerClient: InstallReferrerClient? = null
    val scope = CoroutineScope(c0_2.d() + n0_2.a)

    /**
     * Returning false tells the Adjust SDK not to open the deferred deeplink itself. The link is
     * only handed to the coroutine below.
     */
    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        scope.launch {
            DeeplinkReferrerCoroutine(deeplink)
        }
        return false
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        // A null attribution and a null campaign both become "", so this one check covers both
        // cases. An empty campaign is logged and no coroutine is started.
        val campaign = attribution?.campaign ?: ""
        if (campaign.isEmpty()) {
            AppLogger.d(IllegalInstallReferrerException(campaign, "Adjust"))
            return
        }
        scope.launch {
            AdjustAttributionCoroutine(attribution)
        }
    }

}
