/*
 * Turns a string into a feature scheme URL only when its scheme is "meldevel", its host is
 * "feature" and its first path segment is an integer; otherwise it returns null.
 */
package app.parcel

import android.net.Uri

import app.url2.UrlParser

import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.feature.FeatureMeldevelSchemeUrl

object FeatureUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        with(Uri.parse(source)) {
            if (scheme != "meldevel" || host != "feature") return null
            val rawId = (pathSegments ?: emptyList()).getOrNull(0) ?: return null
            return FeatureMeldevelSchemeUrl(source, rawId.toIntOrNull() ?: return null)
        }
    }
}
