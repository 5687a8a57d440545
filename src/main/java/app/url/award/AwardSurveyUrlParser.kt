package app.url.award

import android.net.Uri
import util.getDecodedQueryParameter
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.award.AwardSurveyRewardMeldevelSchemeUrl

object AwardSurveyUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        return paresAwardSurveyRewardUrl(source)
    }

    private fun paresAwardSurveyRewardUrl(source: String): AwardSurveyRewardMeldevelSchemeUrl? {
        val uri = Uri.parse(source)
        if (uri.scheme != "meldevel" || uri.host != "award") return null
        val pathSegments = uri.pathSegments.orEmpty()
        // A path like /survey/reward/extra has three segments and is rejected here.
        if (pathSegments.size != 2) return null
        if (pathSegments[0] != "survey") return null
        if (pathSegments[1] != "reward") return null
        val hasHistory = uri.getBooleanQueryParameter("has_history", false)
        // Only 0 and 1 are accepted as boolean values
        val canRefresh = uri.getDecodedQueryParameter("can_refresh")?.toLongOrNull()?.toInt()
            ?.let {
                when (it) {
                    0 -> BooleanValue(false)
                    1 -> BooleanValue(true)
                    else -> null
                }
            } ?: return null
        // has_history is read again as a number, and a missing or non 0/1 value rejects the whole
        // link. For example, ?can_refresh=1&has_history=0 yields true and false.
        val showHistory = uri.getDecodedQueryParameter("has_history")?.toLongOrNull()?.toInt()
            ?.let {
                when (it) {
                    0 -> BooleanValue(false)
                    1 -> BooleanValue(true)
                    else -> null
                }
            } ?: return null
        // The original source string is kept alongside the two parsed flags.
        return AwardSurveyRewardMeldevelSchemeUrl(source, canRefresh, showHistory)
    }
}
