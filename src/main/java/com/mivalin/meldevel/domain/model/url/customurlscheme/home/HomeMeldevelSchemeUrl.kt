/*
 * Value-equal data class over one string, subclassing MeldevelSchemeUrl with itself as the type
 * argument.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.home

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<HomeMeldevelSchemeUrl>()
