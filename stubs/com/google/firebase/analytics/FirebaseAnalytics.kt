// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): keeps the
// properties it is given in memory and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics {
    val userProperties = mutableMapOf<String, String?>()
    val events = mutableListOf<Pair<String, Bundle?>>()
    var currentUserId: String? = null
        private set

    fun setUserId(id: String?) {
        currentUserId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }
}
