// Stand-in for the Mixpanel SDK (com.mixpanel.android:mixpanel-android, not served): keeps people
// properties and super properties in memory and sends nothing.
package com.mixpanel.android.mpmetrics

import org.json.JSONObject

class MixpanelAPI {
    val superProperties = JSONObject()
    val people = People()

    fun hasOptedOutTracking(): Boolean = false

    fun unregisterSuperProperty(superPropertyName: String) {
        superProperties.remove(superPropertyName)
    }

    class People {
        val properties = JSONObject()

        fun set(values: JSONObject) {
            values.keys().forEach { properties.put(it, values.get(it)) }
        }
    }
}
