// Stand-in for the Mixpanel SDK (com.mixpanel.android:mixpanel-android, not served): keeps people
// properties and super properties in memory and sends nothing.
package com.mixpanel.android.mpmetrics

import org.json.JSONObject

class MixpanelAPI {
    val superProperties = JSONObject()
    val people = People()

    fun hasOptedOutTracking(): Boolean = false

    var distinctId: String? = null
    val tracked = mutableListOf<Pair<String, JSONObject?>>()

    fun unregisterSuperProperty(superPropertyName: String) {
        superProperties.remove(superPropertyName)
    }

    fun registerSuperProperties(values: JSONObject) {
        values.keys().forEach { superProperties.put(it, values.get(it)) }
    }

    fun registerSuperPropertiesMap(values: Map<String, Any>) {
        values.forEach { (key, value) -> superProperties.put(key, value) }
    }

    fun identify(id: String) {
        distinctId = id
    }

    fun track(eventName: String, values: JSONObject?) {
        tracked += eventName to values
    }

    class People {
        val properties = JSONObject()

        fun set(values: JSONObject) {
            values.keys().forEach { properties.put(it, values.get(it)) }
        }

        fun increment(values: Map<String, Number>) {
            values.forEach { (key, by) -> properties.put(key, properties.optDouble(key, 0.0) + by.toDouble()) }
        }

        fun unset(name: String) {
            properties.remove(name)
        }

        var registrationId: String? = null

        fun setPushRegistrationId(registrationId: String) {
            this.registrationId = registrationId
        }
    }
}
