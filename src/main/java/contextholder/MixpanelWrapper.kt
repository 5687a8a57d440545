package contextholder

import android.content.Context
import lm.f
import org.json.JSONException
import org.json.JSONObject
import xi.d0_2

/**
 * Mixpanelのラッパー。
 */
internal class MixpanelWrapper(val context: Context) {
    lateinit var mixpanel: d0_2

    fun setPeopleProperty(value: Any, name: String) {
        val multiRoleHandler = mixpanel.e
        val realMixpanelAPI = multiRoleHandler.b as d0_2
        if (!realMixpanelAPI.f()) {
            // A JSONException, for example from a NaN or infinite Double value, is logged and not
            // rethrown.
            try {
                val properties = JSONObject().put(name, value)
                multiRoleHandler.y(properties)
            } catch (e: JSONException) {
                f.i("MixpanelAPI.API", "set", e)
            }
        }
    }

    fun unregisterSuperProperty(superPropertyName: String) {
        if (!mixpanel.f()) {
            val messageState = mixpanel.g
            // The null check, i(), the removal and m() all run under messageState.g's lock, so no
            // other thread holding it interleaves.
            synchronized(messageState.g) {
                if (messageState.f_2 == null) {
                    messageState.i()
                }
                messageState.f_2.remove(superPropertyName)
                messageState.m()
            }
        }
    }
}
