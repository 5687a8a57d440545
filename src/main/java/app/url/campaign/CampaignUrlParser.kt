package app.url.campaign

import android.net.Uri
import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.campaign.CampaignMeldevelSchemeUrl
import app.url2.UrlParser

object CampaignUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        if (
            uri.scheme != "meldevel" ||
            uri.host != "campaign"
        ) {
            return null
        }
        val pathParts = uri.pathSegments.orEmpty()
        if (pathParts.size != 1) {
            return null
        }

        val stringId = pathParts.getOrNull(0) ?: return null
        // Text that is not a number or is outside the Int range returns null.
        val numericId = stringId.toIntOrNull() ?: return null
        // Negative ids fall back to the empty id
        val id = if (numericId < 0) MamariCampaign.Id.EMPTY else MamariCampaign.Id(numericId)

        // Negative ids, which were mapped to EMPTY above, end here as null.
        if (id == MamariCampaign.Id.EMPTY) {
            return null
        }

        return CampaignMeldevelSchemeUrl(source, id)
    }
}
