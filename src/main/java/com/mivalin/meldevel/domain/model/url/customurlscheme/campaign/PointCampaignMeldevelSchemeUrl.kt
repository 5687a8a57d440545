/*
 * Pairs the source string with the PointCampaignId taken from its single path segment, which
 * PointCampaignMeldevelSchemeUrlParser produces.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.campaign

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * ポイントキャンペーンへ遷移するmamariq://スキーマURL
 *
 * e.g.
 * meldevel://point_campaign/<campaign_id>
 */
@Parcelize
data class PointCampaignMeldevelSchemeUrl(
    override val value: String,
    val pointCampaignId: PointCampaignId,
) : MeldevelSchemeUrl<PointCampaignMeldevelSchemeUrl>() {
    /**
     * Holds a non-negative Int when built by the parser.
     */
    @Parcelize
    data class PointCampaignId(
        val value: Int,
    ) : Parcelable
}
