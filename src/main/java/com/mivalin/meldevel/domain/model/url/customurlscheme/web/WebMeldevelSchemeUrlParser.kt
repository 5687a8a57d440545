package com.mivalin.meldevel.domain.model.url.customurlscheme.web

import android.net.Uri
import app.url.appwebview.AppWebViewUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import app.url2.UrlParser
import app.url.question.QuestionUrlParser
import app.ui.base.MamariJpUrlParser

/**
 * Web 画面を開く Deep Link 用
 *
 * パスを持たない URL のみ受け付ける
 * query: url（必須、エンコード済み）、can_refresh、has_history、title
 */
object WebMeldevelSchemeUrlParser : UrlParser() {

    override fun parse(source: String): WebMeldevelSchemeUrl? {
        val uri = Uri.parse(source)

        val isMeldevelScheme = uri.scheme == "meldevel"
        val isWeb = uri.host == "web"
        val isEmptyPathSegments = uri.pathSegments.orEmpty().isEmpty()

        // getQueryParameter は非階層 URI で例外を投げるため、先に判定する
        if (!isMeldevelScheme || !isWeb || !isEmptyPathSegments) {
            return null
        }

        // Only the raw strings are kept here; they become flags after the url value has been
        // accepted.
        val canRefreshInput = uri.getQueryParameter("can_refresh")?.let { Uri.decode(it) }
        val hasHistoryInput = uri.getQueryParameter("has_history")?.let { Uri.decode(it) }

        // A missing title and an empty title both fall back to the lazily created shared default.
        val sendtitle = uri.getQueryParameter("title")?.let {
            if (it.isEmpty()) {
                WebMeldevelSchemeUrl.Title.defaultTitle.value
            } else {
                WebMeldevelSchemeUrl.Title(it)
            }
        } ?: WebMeldevelSchemeUrl.Title.defaultTitle.value

        // A missing or empty url makes the whole parse return null. The branches are tried in
        // order, and any match keeps the value unchanged.
        val urlSource = uri.getQueryParameter("url")?.takeIf { it.isNotEmpty() }?.let { encode ->
            when {
                AppWebViewUrlParser.parseAppWebView(encode) != null -> {
                    encode
                }
                // This host is allowed here only over https; http on the same host falls through
                // to the deny list below and is rejected.
                Uri.parse(encode).let { it.scheme == "https" && it.host == "leaflets.service.example" } -> {
                    encode
                }
                MamariJpUrlParser.parse(encode) != null -> {
                    encode
                }
                QuestionUrlParser.parse(encode) != null -> {
                    encode
                }
                else -> {
                    val _uri = Uri.parse(encode)
                    val unacceptableHosts = listOf(
                        "staging-pages.service.example",
                        "leaflets.service.example",
                    )
                    if (_uri.scheme in listOf("https", "http") && _uri.host !in unacceptableHosts) {
                        encode
                    } else {
                        // 構成してはいけない
                        null
                    }
                }
            }
        }

        return if (urlSource != null) {
            // Only "0" and "1" map to false and true; a missing value, "2" or "yes" all give true.
            val canRefresh = when {
                canRefreshInput != null -> {
                    when (canRefreshInput.toIntOrNull()) {
                        0 -> {
                            BooleanValue(false)
                        }
                        1 -> {
                            BooleanValue(true)
                        }
                        else -> null
                    }
                }
                else -> null
            } ?: BooleanValue(true)

            // Uses the same rule as canRefresh, so only "0" turns history off.
            val hasHistory = when {
                hasHistoryInput != null -> {
                    when (hasHistoryInput.toIntOrNull()) {
                        0 -> {
                            BooleanValue(false)
                        }
                        1 -> {
                            BooleanValue(true)
                        }
                        else -> null
                    }
                }
                else -> null
            } ?: BooleanValue(true)

            // value keeps the full deep link source, while urlSource holds the accepted url
            // parameter.
            WebMeldevelSchemeUrl(
                value = source,
                canRefresh = canRefresh,
                hasHistory = hasHistory,
                title = sendtitle,
                urlSource = urlSource
            )
        } else {
            null
        }
    }
}
