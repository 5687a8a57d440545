package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject
import java.util.concurrent.CompletableFuture

/** The real Mixpanel client, keeping the events it is handed so that a test can read what the app tracked. */
class RecordingMixpanel(context: Context) : MixpanelAPI(
    context, CompletableFuture.completedFuture(context.getSharedPreferences("mixpanel-test", 0)), "test", false, null, false,
) {
    val tracked = mutableListOf<Pair<String, JSONObject?>>()

    override fun track(eventName: String, properties: JSONObject?) {
        tracked += eventName to properties
        super.track(eventName, properties)
    }
}
