package contextholder

import android.content.Context
import io.karte.android.tracking.Tracker
import org.json.JSONObject

/**
 * KARTEのラッパー: the user properties go to KARTE's identify.
 */
class KarteWrapper(val context: Context) {
    fun identify(properties: JSONObject) {
        Tracker.identify(properties)
    }
}
