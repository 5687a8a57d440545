// Stand-in for KARTE's notifications module (io.karte.android:notifications, not served): it recognises a KARTE push by
// its data flag and shows nothing, as the marketing service it would report to is not rebuilt.
package io.karte.android.notifications

import android.content.Context
import android.content.Intent

object MessageHandler {
    @JvmStatic
    fun canHandleMessage(data: Map<String, String>): Boolean = data["krt_push_notification"] == "true"

    @JvmStatic
    fun handleMessage(context: Context, data: Map<String, String>, defaultIntent: Intent?): Boolean = canHandleMessage(data)
}
