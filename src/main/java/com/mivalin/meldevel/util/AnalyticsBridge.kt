/*
 * Exposes two methods to JavaScript running in a WebView. logEvent decodes a flat JSON object of
 * parameters into typed Kotlin values and sends the event to the tracker for Firebase and Repro
 * together. setUserProperty passes its name and value straight to the tracker's firebaseAnalytics
 * logEvent.
 */
package com.mivalin.meldevel.util

import android.webkit.JavascriptInterface
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

class AnalyticsBridge(
    private val tracker: AnalyticsTracker,
    private val json: Json,
) {
    @JavascriptInterface
    fun logEvent(
        name: String,
        json: String,
    ) {
        // The parameter named json shadows the field, so the decoder is reached through this.json;
        // any value that is not a primitive, such as a nested object or array, makes decoding
        // throw.
        val parsedJson: Map<String, JsonPrimitive> = this.json.decodeFromString<Map<String, JsonPrimitive>>(json)
        val parameters =
            parsedJson.mapValues { (_, value) ->
                val bool = value.booleanOrNull
                if (bool != null) return@mapValues bool
                val int = value.intOrNull
                if (int != null) return@mapValues int
                val long = value.longOrNull
                if (long != null) return@mapValues long
                val double = value.doubleOrNull
                if (double != null) return@mapValues double
                return@mapValues value.contentOrNull
            }
        tracker.sendEvent(
            name = name,
            params = parameters,
            destinations =
                setOf(
                    AnalyticsDestination.FIREBASE,
                    AnalyticsDestination.REPRO,
                ),
        )
    }

    @JavascriptInterface
    fun setUserProperty(
        name: String,
        value: String,
    ) {
        tracker.firebaseAnalytics.logEvent(name, value)
    }
}
