/*
 * Pairs the original URL string in value with the survey id that
 * AwardSurveyMeldevelSchemeUrlParser extracted from it.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.award

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardSurveyMeldevelSchemeUrl(
    override val value: String,
    val awardSurveyId: AwardSurveyId,
) : MeldevelSchemeUrl<AwardSurveyMeldevelSchemeUrl>() {
    /**
     * The parser only builds ids of zero or more.
     */
    @Parcelize
    data class AwardSurveyId(
        val value: Int,
    ) : Parcelable
}
