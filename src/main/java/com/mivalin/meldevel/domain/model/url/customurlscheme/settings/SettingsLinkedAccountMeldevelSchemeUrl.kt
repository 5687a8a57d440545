/*
 * Carries one URL string in its own MeldevelSchemeUrl subtype, which keeps it apart from the
 * sibling URL types.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsLinkedAccountMeldevelSchemeUrl(override val value: String) :
    MeldevelSchemeUrl<SettingsLinkedAccountMeldevelSchemeUrl>()
