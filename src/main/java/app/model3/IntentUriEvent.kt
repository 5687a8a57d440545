package app.model3

import android.net.Uri
import app.event.BaseEvent

class IntentUriEvent(val content: Uri) : BaseEvent() {

    /**
     * Every instance reports the same filter name.
     */
    override fun getFilterName(): String {
        return "IntentFilter"
    }

}
