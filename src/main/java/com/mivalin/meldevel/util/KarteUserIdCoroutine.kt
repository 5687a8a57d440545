package com.mivalin.meldevel.util

import org.json.JSONObject

/**
 * Sends the user_id from a properties object to the Karte tracker.
 */
class KarteUserIdCoroutine(
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(observedValue: JSONObject) {
        val userId = observedValue.optString("user_id")
        // optString returns "" for a missing key, so both missing and empty ids skip identify.
        if (!userId.isNullOrEmpty()) {
            tracker.karte.identify(observedValue)
        }
    }
}
