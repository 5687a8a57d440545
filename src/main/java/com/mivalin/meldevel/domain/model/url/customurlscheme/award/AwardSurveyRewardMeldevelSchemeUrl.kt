/*
 * Holds the source string of an award survey reward scheme URL with two BooleanValue flags,
 * canRefresh and hasHistory, as a Parcelable data class.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.award

import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardSurveyRewardMeldevelSchemeUrl(
    override val value: String,
    val canRefresh: BooleanValue,
    val hasHistory: BooleanValue,
) : MeldevelSchemeUrl<AwardSurveyRewardMeldevelSchemeUrl>()
