/*
 * Forwards name and value pairs to FirebaseAnalytics as user properties; analytics must be
 * assigned before logEvent is called.
 */
package contextholder

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * FirebaseAnalyticsのラッパー。
 */
class FirebaseAnalyticsWrapper(val context: Context) {
    lateinit var analytics: FirebaseAnalytics

    fun logEvent(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }
}
