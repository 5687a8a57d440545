/*
 * Holds a raw URL string as its own parcelable type, with equality and hashing taken from that
 * value alone.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsAccountMeldevelSchemeUrl(override val value: String) :
    MeldevelSchemeUrl<SettingsAccountMeldevelSchemeUrl>()
