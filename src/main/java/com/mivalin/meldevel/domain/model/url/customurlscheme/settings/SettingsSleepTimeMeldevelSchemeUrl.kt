/*
 * Keeps the URL text in value, and as a data class it derives copy, equals and toString from that
 * field.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsSleepTimeMeldevelSchemeUrl(override val value: String) :
    MeldevelSchemeUrl<SettingsSleepTimeMeldevelSchemeUrl>()
