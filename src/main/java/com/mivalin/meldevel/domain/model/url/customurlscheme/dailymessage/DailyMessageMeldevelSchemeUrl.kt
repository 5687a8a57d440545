/*
 * Holds one string value as a value-compared, Parcelable subtype of MeldevelSchemeUrl typed with
 * itself.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.dailymessage

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyMessageMeldevelSchemeUrl(
    override val value: String,
) : MeldevelSchemeUrl<DailyMessageMeldevelSchemeUrl>()
