/*
 * Wraps a URL string, and @Parcelize generates the parcel code that writes and restores the value
 * field.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsMeldevelSchemeUrl(override val value: String) : MeldevelSchemeUrl<SettingsMeldevelSchemeUrl>()
