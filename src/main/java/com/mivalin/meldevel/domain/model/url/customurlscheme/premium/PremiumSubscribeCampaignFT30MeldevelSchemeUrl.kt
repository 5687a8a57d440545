package com.mivalin.meldevel.domain.model.url.customurlscheme.premium

import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeCampaignId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * プレミアム加入キャンペーン(FT30)
 *
 * @property value URLスキーマ文字列
 * @property premiumSubscribeCampaignId プレミアム加入キャンペーンID
 * @property referrer リファラー
 */
@Parcelize
data class PremiumSubscribeCampaignFT30MeldevelSchemeUrl(
    override val value: String,
    val premiumSubscribeCampaignId: PremiumSubscribeCampaignId,
    val referrer: String?,
) : MeldevelSchemeUrl<PremiumSubscribeCampaignFT30MeldevelSchemeUrl>()
