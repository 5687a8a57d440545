/*
 * Parcelable deep link model for the unanswered feed that carries only its source string value.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.unanswered

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnansweredFeedMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<UnansweredFeedMeldevelSchemeUrl>()
