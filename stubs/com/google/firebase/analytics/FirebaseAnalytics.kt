// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): keeps the
// properties it is given in memory and sends nothing.
package com.google.firebase.analytics

class FirebaseAnalytics {
    val userProperties = mutableMapOf<String, String?>()

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }
}
