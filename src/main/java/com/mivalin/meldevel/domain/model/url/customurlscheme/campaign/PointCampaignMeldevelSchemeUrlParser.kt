package com.mivalin.meldevel.domain.model.url.customurlscheme.campaign

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import app.url2.UrlParser

object PointCampaignMeldevelSchemeUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        if (uri.scheme == "meldevel" && uri.host == "point_campaign") {
            val pathSegments = uri.pathSegments.orEmpty()

            // point_campaign/12/details has two segments and fails here.
            if (pathSegments.size == 1) {
                // meldevel://point_campaign/<pointCampaignId>
                val pointCampaignId =
                    pathSegments.getOrNull(0)?.toIntOrNull()?.takeIf { it >= 0 }?.let {
                        PointCampaignMeldevelSchemeUrl.PointCampaignId(it)
                    }
                // The id is null when the segment is non-numeric, negative or beyond Int range,
                // e.g. -1 or abc, while 12 becomes PointCampaignId(12).
                if (pointCampaignId != null) {
                    return PointCampaignMeldevelSchemeUrl(
                        value = source,
                        pointCampaignId = pointCampaignId,
                    )
                }
            }
        }
        return null
    }
}
