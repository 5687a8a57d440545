/*
 * Passes itself as the type argument to MeldevelSchemeUrl and stores the URL text in value.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsRegionMeldevelSchemeUrl(override val value: String) : MeldevelSchemeUrl<SettingsRegionMeldevelSchemeUrl>()
