package com.mivalin.meldevel.domain.model.url.customurlscheme.campaign

import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * キャンペーンへ遷移するmamariq://スキーマURL
 */
@Parcelize
data class CampaignMeldevelSchemeUrl(
    override val value: String,
    val campaignId: MamariCampaign.Id,
) : MeldevelSchemeUrl<CampaignMeldevelSchemeUrl>()
