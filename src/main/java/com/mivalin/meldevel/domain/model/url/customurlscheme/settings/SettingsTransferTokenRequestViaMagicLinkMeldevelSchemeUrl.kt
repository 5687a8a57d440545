package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * マジックリンク経由で引き継ぎを開始させるためのディープリンク
 */
@Parcelize
data class SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl(override val value: String) :
    MeldevelSchemeUrl<SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl>()
