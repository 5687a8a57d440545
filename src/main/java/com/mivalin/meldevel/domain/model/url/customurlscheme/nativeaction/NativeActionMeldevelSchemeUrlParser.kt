package com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction

import android.net.Uri
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl.NativeActionType
import app.url2.UrlParser

/**
 * ネイティブ操作カスタムスキーム URL パーサー
 */
class NativeActionMeldevelSchemeUrlParser : UrlParser() {

    companion object {
        val instance = NativeActionMeldevelSchemeUrlParser()

        fun parse(source: String): NativeActionMeldevelSchemeUrl? {
            val uri = Uri.parse(source)

            if (uri.scheme != "meldevel" || uri.host != "native") {
                return null
            }

            // 階層的でない URI ではクエリ取得が例外になるため null を返す
            val rawValue = try {
                uri.getQueryParameter("action")
            } catch (e: Exception) {
                return null
            }

            // A missing or empty action returns null rather than Unknown, so Unknown is chosen
            // only for non-empty text that matches no constant.
            if (rawValue.isNullOrEmpty()) {
                return null
            }

            // For example, action=close yields Close, while action=open finds no match and yields
            // Unknown; the object still keeps the whole source string.
            val action = NativeActionType.entries.firstOrNull {
                it.value == rawValue
            } ?: NativeActionType.Unknown

            return NativeActionMeldevelSchemeUrl(
                value = source,
                action = action,
            )
        }
    }

    override fun parse(source: String): Url<*>? = Companion.parse(source)
}
