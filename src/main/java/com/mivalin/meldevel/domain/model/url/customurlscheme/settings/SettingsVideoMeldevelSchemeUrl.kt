/*
 * Wraps one URL string as a parcelable MeldevelSchemeUrl subtype whose only state is the value
 * field.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsVideoMeldevelSchemeUrl(override val value: String) :
    MeldevelSchemeUrl<SettingsVideoMeldevelSchemeUrl>()
