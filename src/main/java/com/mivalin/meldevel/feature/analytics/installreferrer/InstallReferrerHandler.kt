package com.mivalin.meldevel.feature.analytics.installreferrer

import com.mivalin.meldevel.feature.analytics.installreferrer.deeplinkReferrerCoroutine
import com.mivalin.meldevel.feature.analytics.installreferrer.adjustAttributionCoroutine
import com.mivalin.meldevel.feature.analytics.installreferrer.checkReferrerCoroutine
import com.mivalin.meldevel.feature.analytics.installreferrer.parseReferrerCoroutine
import android.app.Application
import android.net.Uri
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.android.installreferrer.api.InstallReferrerClient
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger

class InstallReferrerHandler(
    val application: Application,
    val installReferrerRepository: InstallReferrerRepository,
    val tracker: AnalyticsTracker,
) :
    OnAttributionChangedListener,
    OnDeferredDeeplinkResponseListener {
    var referrerClient: InstallReferrerClient? = null
    // The referrer is read and saved off the main thread; one failed save does not cancel the others.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returning false tells the Adjust SDK not to open the deferred deeplink itself. The link is
     * only handed to the coroutine below.
     */
    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        scope.launch {
            deeplinkReferrerCoroutine(this@InstallReferrerHandler, deeplink)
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
            adjustAttributionCoroutine(this@InstallReferrerHandler, attribution)
        }
    }

    /**
     * Called once the app has started (RootViewModel): connects to the Play install-referrer
     * service and stores the referrer it reports, unless one was stored before.
     */
    fun checkReferrer() {
        val client = InstallReferrerClient.newBuilder(application).build()
        referrerClient = client
        scope.launch {
            checkReferrerCoroutine(this@InstallReferrerHandler, client)
        }
    }

    /** Stores and tracks the UTM values of the referrer string the Play service handed back. */
    fun parseReferrer(referrer: String) {
        scope.launch {
            parseReferrerCoroutine(this@InstallReferrerHandler, referrer)
        }
    }
}
