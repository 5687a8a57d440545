package com.mivalin.meldevel.domain.model.url.customurlscheme.circle

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * サークル詳細画面を開くためのmamariqスキーム
 */
@Parcelize
data class CircleShowMeldevelSchemeUrl(
    override val value: String,
    val circleId: Int
) : MeldevelSchemeUrl<CircleShowMeldevelSchemeUrl>()
