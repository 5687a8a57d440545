// Stand-in for the Repro SDK (io.repro:repro-android-sdk, not served): keeps user profile values in
// memory and sends nothing.
package io.repro.android

object Repro {
    val userProfile = mutableMapOf<String, Any>()

    var userId: String? = null

    @JvmStatic
    fun setUserID(id: String) {
        userId = id
    }

    @JvmStatic
    fun setIntUserProfile(key: String, value: Int) {
        userProfile[key] = value
    }

    @JvmStatic
    fun setStringUserProfile(key: String, value: String) {
        userProfile[key] = value
    }

    var registrationId: String? = null

    @JvmStatic
    fun setPushRegistrationID(registrationId: String) {
        this.registrationId = registrationId
    }

    @JvmStatic
    fun track(name: String, properties: Map<String, Any?>) {
        // sends nothing
    }
}
