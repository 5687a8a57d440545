package com.mivalin.meldevel.domain.model.url.customurlscheme.web

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlin.Lazy
import kotlinx.parcelize.Parcelize

/**
 * Web 画面を開く Deep Link
 *
 * @param value 自身がパースされる URL
 * @param title Web ページのタイトル
 * @param urlSource URL デコードされた表示対象の URL
 */
@Parcelize
data class WebMeldevelSchemeUrl(
    override val value: String,
    val canRefresh: BooleanValue,
    val hasHistory: BooleanValue,
    val title: WebMeldevelSchemeUrl.Title,
    val urlSource: String
) : MeldevelSchemeUrl<WebMeldevelSchemeUrl>() {

    @Parcelize
    data class Title(val value: String) : Parcelable {
        companion object {
            val defaultTitle: Lazy<Title> = lazy { Title("アプリ") }
        }
    }
}
