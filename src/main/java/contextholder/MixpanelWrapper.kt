/*
 * Forwards people properties and super-property removals to a MixpanelAPI instance, which must be
 * assigned before either method runs. Both methods skip the call when tracking is opted out.
 */
package contextholder

import android.content.Context
import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * Mixpanelのラッパー。
 */
class MixpanelWrapper(val context: Context) {
    lateinit var mixpanel: MixpanelAPI

    fun setPeopleProperty(value: Any, name: String) {
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // A JSONException from building the object is logged, not rethrown.
                val properties = JSONObject().put(name, value)
                mixpanel.people.set(properties)
            } catch (e: JSONException) {
                Log.e("MixpanelAPI.API", "set", e)
            }
        }
    }

    fun unregisterSuperProperty(superPropertyName: String) {
        if (!mixpanel.hasOptedOutTracking()) {
            mixpanel.unregisterSuperProperty(superPropertyName)
        }
    }
}
