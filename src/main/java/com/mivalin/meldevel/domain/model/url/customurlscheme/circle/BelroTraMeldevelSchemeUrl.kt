package com.mivalin.meldevel.domain.model.url.customurlscheme.circle

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * サークルのチャット画面を開くためのmamariqスキーム
 */
@Parcelize
data class BelroTraMeldevelSchemeUrl(
    override val value: String,
    val circleId: Int,
    val messageId: String?
) : MeldevelSchemeUrl<BelroTraMeldevelSchemeUrl>()
