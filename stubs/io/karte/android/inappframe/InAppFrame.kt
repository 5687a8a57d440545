// Stand-in for the KARTE In-App Frame SDK (io.karte.android:inappframe, not served): no frame is configured for
// any key, so every load gives no content and the home screen leaves the frame out.
package io.karte.android.inappframe

import androidx.compose.runtime.Composer

object InAppFrame {
    /** The frame content for key, or null when none is set up. */
    suspend fun loadComposeContent(key: String): Function3<Composer, Int, Unit, Unit>? = null
}
