package com.mivalin.meldevel.domain.model.url.customurlscheme.settings

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken
import kotlinx.parcelize.Parcelize

/**
 * マジックリンク経由で引き継ぎを完了させるためのディープリンク
 */
@Parcelize
data class SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl(
    override val value: String,
    val token: TransferUserByEmailLoginToken,
) : MeldevelSchemeUrl<SettingsTransferSubmitViaMagicLinkMeldevelSchemeUrl>()
