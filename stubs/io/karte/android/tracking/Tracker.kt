// Stand-in for the KARTE SDK tracker (io.karte.android:core, not served): takes the visitor's properties, views and
// events and sends nothing.
package io.karte.android.tracking

import org.json.JSONObject

object Tracker {
    @JvmStatic
    fun identify(values: JSONObject) {
    }

    @JvmStatic
    fun track(name: String, values: JSONObject?) {
    }

    @JvmStatic
    fun view(viewName: String, title: String) {
    }
}
