/*
 * Passes a hit's parameter map to a Tracker, which must be assigned before sendHit is called.
 */
package contextholder

import android.content.Context
import com.google.android.gms.analytics.Tracker

/**
 * GoogleAnalyticsのラッパー。
 */
class GoogleAnalyticsWrapper(val context: Context) {
    lateinit var googleAnalytics: Tracker

    fun sendHit(params: HashMap<String, String>?) {
        googleAnalytics.send(params)
    }
}
