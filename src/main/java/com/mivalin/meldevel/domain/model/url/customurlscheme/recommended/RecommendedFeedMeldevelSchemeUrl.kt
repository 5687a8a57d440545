/*
 * Wraps a recommended-feed scheme URL string in a Parcelable data class, so equality depends on
 * value alone.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.recommended

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedFeedMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<RecommendedFeedMeldevelSchemeUrl>()
