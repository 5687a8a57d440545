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
        // optString returns "" for a missing key, so both missing and empty ids skip identifyUser.
        if (!userId.isNullOrEmpty()) {
            tracker.karteTracker.identifyUser(
                userId,
                io.karte.android.utilities.g_2.c(io.karte.android.utilities.g_2.i(observedValue)),
            )
        }
    }
}
