/*
 * Keeps the original scheme URL string in value alongside a separate path string, as a Parcelable
 * data class.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.awv

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwvMeldevelSchemeUrl(
    override val value: String,
    val path: String,
) : MeldevelSchemeUrl<AwvMeldevelSchemeUrl>()
