/*
 * Recognizes https URLs on the app web view host and turns them into typed app web view URLs.
 * parseAppWebView tries the lottery path first, then the partner campaign path, and turns any
 * other URL on that host into the catch-all type. parse only delegates to it.
 */
package app.url.appwebview

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.partnercampaign.PartnerCampaignTopAppWebViewUrl
import app.url2.UrlParser

class AppWebViewUrlParser : UrlParser() {

    /**
     * Returns null when the source is not on the app web view host.
     */
    override fun parse(source: String): Url<*>? {
        parseAppWebView(source = source)?.let {
            return it
        }
        return null
    }

    companion object {

        @JvmStatic
        fun parseAppWebView(source: String): AppWebViewUrl<*>? {
            val lotteryUri = Uri.parse(source)
            if (lotteryUri.scheme == "https" && lotteryUri.host == "qa-app-webview.example") {
                val pathParts = lotteryUri.pathSegments.orEmpty()
                // Only a single segment matches, so a path like /lottery/detail falls through to
                // the catch-all check below.
                if (pathParts.size == 1 && pathParts.getOrNull(0) == "lottery") {
                    return LotteryAppWebViewUrl(source)
                }
            }

            val partnerCampaignUri = Uri.parse(source)
            if (partnerCampaignUri.scheme == "https" && partnerCampaignUri.host == "qa-app-webview.example") {
                val pathParts = partnerCampaignUri.pathSegments.orEmpty()
                if (pathParts.size == 1 && pathParts.getOrNull(0) == "partner_campaign") {
                    return PartnerCampaignTopAppWebViewUrl(source)
                }
            }

            // This host check must stay last, because it accepts every URL on the host and would
            // otherwise hide the specific types. An empty source is rejected here.
            if (source.isNotEmpty()) {
                val allUri = Uri.parse(source)
                if (allUri.scheme == "https" && allUri.host == "qa-app-webview.example") {
                    return AllAppWebViewUrl(source)
                }
            }
            return null
        }
    }
}
