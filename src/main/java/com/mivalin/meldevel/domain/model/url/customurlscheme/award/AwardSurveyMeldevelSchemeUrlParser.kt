/*
 * Returns an AwardSurveyMeldevelSchemeUrl for strings with scheme meldevel, host award and exactly
 * the path survey/<id>, and null for any other input.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.award

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import app.url2.UrlParser

object AwardSurveyMeldevelSchemeUrlParser : UrlParser() {

    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        if (uri.scheme == "meldevel" && uri.host == "award") {
            // meldevel://award/survey/<survey-id>
            val pathSegments = uri.pathSegments.orEmpty()

            // An extra trailing segment, as in survey/7/x, gives a size of 3 and is rejected.
            if (pathSegments.size == 2 && pathSegments.getOrNull(0) == "survey") {
                // Non-numeric, negative or out-of-Int-range ids become null, e.g. survey/abc or
                // survey/-3.
                val id = pathSegments.getOrNull(1)?.toIntOrNull()?.takeIf { it >= 0 }?.let {
                    AwardSurveyMeldevelSchemeUrl.AwardSurveyId(it)
                }
                if (id != null) {
                    return AwardSurveyMeldevelSchemeUrl(
                        value = source,
                        awardSurveyId = id,
                    )
                }
            }
        }
        return null
    }
}
