// Stand-in for the KARTE SDK tracker (io.karte.android:core, not served): keeps the visitor's
// properties, views and events in memory and sends nothing.
package io.karte.android.tracking

import org.json.JSONObject

object Tracker {
    val identified = mutableListOf<JSONObject>()
    val events = mutableListOf<Pair<String, JSONObject?>>()
    val views = mutableListOf<Pair<String, String>>()

    @JvmStatic
    fun identify(values: JSONObject) {
        identified += values
    }

    @JvmStatic
    fun track(name: String, values: JSONObject?) {
        events += name to values
    }

    @JvmStatic
    fun view(viewName: String, title: String) {
        views += viewName to title
    }
}
