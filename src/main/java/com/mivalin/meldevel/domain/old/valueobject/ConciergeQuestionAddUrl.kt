/*
 * Builds the link for adding a concierge question, carrying the concierge id and, when given, the
 * referrer's name as query parameters.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionAddUrl(
    val conciergeId: Int,
    val referrer: ReferrerType?
) : Parcelable {

    val url: String

    init {
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon()
        builder.path("/concierge_question/add")
        builder.appendQueryParameter(CONCIERGE_ID_QUERY_KEY, conciergeId.toString())
        // A null referrer omits the referrer parameter, so id 7 gives
        // /concierge_question/add?concierge_id=7.
        referrer?.run {
            builder.appendQueryParameter(REFERRER_QUERY_KEY, this.name)
        }
        url = builder.toString()
    }

    companion object {

        private const val CONCIERGE_ID_QUERY_KEY = "concierge_id"
        private const val REFERRER_QUERY_KEY = "referrer"
    }
}
