/*
 * Event carrying an incoming Uri; getFilterName always returns the fixed name "IntentFilter".
 */
package app.model3

import android.net.Uri
import com.mivalin.meldevel.feature.BaseEvent

class IntentUriEvent(val content: Uri) : BaseEvent() {

    fun getFilterName(): String {
        return "IntentFilter"
    }

}
