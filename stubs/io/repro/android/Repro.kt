// Stand-in for the Repro SDK (io.repro:repro-android-sdk, not served): takes the user id, profile values and events
// and sends nothing.
package io.repro.android

object Repro {
    @JvmStatic
    fun setUserID(id: String) {
    }

    @JvmStatic
    fun setIntUserProfile(key: String, value: Int) {
    }

    @JvmStatic
    fun setStringUserProfile(key: String, value: String) {
    }

    var registrationId: String? = null

    @JvmStatic
    fun setPushRegistrationID(registrationId: String) {
        this.registrationId = registrationId
    }

    @JvmStatic
    fun track(name: String, properties: Map<String, Any?>) {
    }
}
