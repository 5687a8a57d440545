/*
 * Derives a concierge landing page link whose path is concierge_lp followed by the id.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeLandingPageUrl(val conciergeId: Int) : Parcelable {

    val url: String

    init {
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon()
        builder.path("concierge_lp")
        builder.appendPath(conciergeId.toString())
        url = builder.toString()
    }

    companion object {

        /**
         * Static field for Java callers; it matches paths like /concierge_lp/42, where the id is
         * digits only.
         */
        @JvmField
        val pathPattern = Regex("^/concierge_lp/[0-9]+$")
    }
}
