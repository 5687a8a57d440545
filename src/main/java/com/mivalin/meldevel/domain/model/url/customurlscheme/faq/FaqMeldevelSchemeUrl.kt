/*
 * Wraps one string in a data class whose equality and parceling rest on it alone.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.faq

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqMeldevelSchemeUrl(
    override val value: String,
) : MeldevelSchemeUrl<FaqMeldevelSchemeUrl>()
