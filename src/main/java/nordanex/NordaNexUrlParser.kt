/*
 * Parses a link string into a PremiumSubscribeCampaignFT30MeldevelSchemeUrl, or returns null when
 * the link does not match. The checks run in order: scheme and host, then path, then campaign_id,
 * and the first failure returns null. The result carries the original string, the campaign id and
 * the optional referrer.
 */
package nordanex

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeCampaignId
import com.mivalin.meldevel.domain.model.url.customurlscheme.premium.PremiumSubscribeCampaignFT30MeldevelSchemeUrl

object NordaNexUrlParser : UrlParser() {
    override fun parse(source: String): PremiumSubscribeCampaignFT30MeldevelSchemeUrl? {
        val uri = Uri.parse(source)

        if(uri.scheme != "meldevel" || uri.host != "premium_subscribe") return null
        val pathSegments = uri.pathSegments ?: emptyList()

        if(pathSegments.size != 1 || pathSegments.firstOrNull() != "campaign_ft30") return null

        // A missing campaign_id parameter leaves campaignId null and skips both mapping steps.
        val campaignId = uri.getQueryParameter("campaign_id")
            ?.let {
                if (it.isEmpty()) {
                    PremiumSubscribeCampaignId.empty()
                } else {
                    PremiumSubscribeCampaignId(value = it)
                }
            }
            ?.let {
                // Any id whose value equals the empty id's value is dropped, so an empty parameter
                // ends in null below.
                if (it.value == PremiumSubscribeCampaignId.empty().value) {
                    null
                } else {
                    it
                }
            }


        // A missing or dropped campaign id rejects the whole link.
        if(campaignId == null) return null

        // The referrer is optional and is passed on as null when absent.
        val referrer = uri.getQueryParameter("referrer")

        return PremiumSubscribeCampaignFT30MeldevelSchemeUrl(source, campaignId, referrer)
    }
}
