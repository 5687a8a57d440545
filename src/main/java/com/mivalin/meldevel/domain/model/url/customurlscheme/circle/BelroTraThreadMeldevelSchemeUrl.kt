package com.mivalin.meldevel.domain.model.url.customurlscheme.circle

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * サークルのチャットのスレッドを開くためのmamariqスキーム
 */
@Parcelize
data class BelroTraThreadMeldevelSchemeUrl(
    override val value: String,
    val circleId: Int,
    val threadId: String,
    val messageId: String?
) : MeldevelSchemeUrl<BelroTraThreadMeldevelSchemeUrl>()
