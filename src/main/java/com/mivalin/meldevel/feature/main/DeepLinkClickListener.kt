/*
 * Dialog button handler that starts the given intent, then records a deferred-deep-link event
 * carrying the link string.
 */
package com.mivalin.meldevel.feature.main

import android.content.DialogInterface
import android.content.Intent

class DeepLinkClickListener (val activity: MainActivity, val intent: Intent, val deepLink: String) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        MainActivity.run {
            activity.startActivity(intent)
            // Recorded only if startActivity returns without throwing.
            activity.tracker.trackEvent("ShowDeferredDeepLinkContent", mapOf("Content" to deepLink))
        }
    }
}
