// Stand-in for the legacy Google Analytics tracker (play-services-analytics, not served): keeps the
// hits it is given in memory and sends nothing.
package com.google.android.gms.analytics

class Tracker {
    val sentHits = mutableListOf<Map<String, String>?>()
    val fields = mutableMapOf<String, String?>()

    fun set(key: String, value: String?) {
        fields[key] = value
    }

    fun send(params: Map<String, String>?) {
        sentHits += params
    }
}
