/*
 * Builds a fixed web view link, the concierge feed with start_coach_mark=true, and keeps it in
 * url.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConciergeCoachMarkUrl : Parcelable {

    /**
     * Not a constructor property, so Parcelize does not parcel it; init recomputes it, and every
     * instance gets the same string, ending in /concierge_feed?start_coach_mark=true.
     */
    val url: String

    init {
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon()
        builder.path("/concierge_feed")
        builder.appendQueryParameter(START_COACH_MARK_QUERY_KEY, START_COACH_MARK_QUERY_VALUE)
        url = builder.toString()
    }

    override fun describeContents(): Int = 0

    companion object {

        private const val START_COACH_MARK_QUERY_KEY = "start_coach_mark"
        private const val START_COACH_MARK_QUERY_VALUE = "true"
    }
}
