/*
 * Builds a campaign page address once, at construction, from a fixed host and path, a campaign_id
 * query and an optional referrer query. The pathPattern regex matches exactly that path.
 */
package com.mivalin.meldevel.domain.model.premium

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PremiumSubscribeOneMonthCampaignUrl(
    val campaignId: CampaignId,
    val referrer: Referrer?,
) : Parcelable {
    val url: String =
        Uri
            .parse("https://qa-app-webview.mamari.jp")
            .buildUpon()
            .apply {
                path("/premium_subscribe/campaign_ft30")
                // appendQueryParameter encodes the value, so an empty campaign id still adds
                // "campaign_id=" to the query.
                appendQueryParameter("campaign_id", campaignId.value)
                if (referrer != null) {
                    appendQueryParameter("referrer", referrer.value)
                }
            }
            .toString()

        @Parcelize
    data class CampaignId(
        val value: String,
    ) : Parcelable {
        companion object {
            val EMPTY = CampaignId("")
        }
    }

        @Parcelize
    data class Referrer(
        val value: String,
    ) : Parcelable {
        companion object {
            val EMPTY = Referrer("")
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * The pattern is anchored at both ends, so a path with a trailing slash or extra segments
         * does not match.
         */
        val pathPattern: Regex = Regex("^/premium_subscribe/campaign_ft30$")
    }
}
