/*
 * Typed wrapper for a URL string, where two instances are equal exactly when their value strings
 * are equal.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsPrivateMeldevelSchemeUrl(override val value: String) : MeldevelSchemeUrl<SettingsPrivateMeldevelSchemeUrl>()
