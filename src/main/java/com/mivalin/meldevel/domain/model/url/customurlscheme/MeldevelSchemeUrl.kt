/*
 * Base class for parsed custom-scheme URLs. toAppWebViewUrl rewrites the raw string into https
 * form and hands it to AppWebViewUrlParser, which can return null.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme

import android.net.Uri
import app.url.appwebview.AppWebViewUrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl
import uribuilder.appendPaths

abstract class MeldevelSchemeUrl<U : MeldevelSchemeUrl<U>> : Url<U> {
    fun toAppWebViewUrl(): AppWebViewUrl<*>? {
        return AppWebViewUrlParser.parseAppWebView(
            value.helperMakeOriginalAppWebViewUrl(),
        )
    }
}

private fun String.helperMakeOriginalAppWebViewUrl(): String {
    val uri: Uri = Uri.parse(this)
    val host: String = uri.authority.toString()
    val builder: Uri.Builder = uri.buildUpon()
        .scheme("https")
        // ドメイン設定
        .authority("qa-app-webview.example")
        .path("")
    builder.appendPaths(
        listOf(
            host,
            *uri.pathSegments.toTypedArray(),
        )
    )
    return builder.build().toString()
}
