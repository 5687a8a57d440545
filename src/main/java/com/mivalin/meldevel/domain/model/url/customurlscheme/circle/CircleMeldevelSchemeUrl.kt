package com.mivalin.meldevel.domain.model.url.customurlscheme.circle

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * サークル画面を開くためのmamariqスキーム
 */
@Parcelize
data class CircleMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<CircleMeldevelSchemeUrl>()
