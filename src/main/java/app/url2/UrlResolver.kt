/*
 * Maps a raw URL string to the app's Url model by scheme. For http and https, a fixed chain of
 * parsers is tried and the first non-null result wins. A meldevel string is handed to
 * MeldevelSchemeUrlResolver. Any other or missing scheme yields null.
 */
package app.url2

import android.net.Uri
import app.ui.base.MamariJpUrlParser
import app.url.appwebview.AppWebViewUrlParser
import app.url.question.QaMamariJpUrlFactory
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.https.brochure.AllBrochureHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.outerdomain.OuterDomainHttpsUrl
import url.scheme.MeldevelSchemeUrlResolver

/**
 *
 *  アプリ内部で統一されたURL形式に変換する
 *
 */
object UrlResolver : UrlParser() {
    override fun parse(source: String): Url<*>? {
        var parsedUrl: Url<*>? = null
        val scheme = Uri.parse(source).scheme
        when {
            // The order of the nested checks matters: an earlier parser that accepts a URL keeps
            // later parsers from seeing it.
            scheme == "https" || scheme == "http" -> {
                // app-webview のURLを最優先で処理
                parsedUrl = AppWebViewUrlParser.parseAppWebView(source)
                if (parsedUrl == null) {
                    //
                    // パターン1
                    //   全商品URL
                    val brochureUri = Uri.parse(source)
                    // Only https on the brochure host becomes AllBrochureHttpsUrl; http on that
                    // host falls through to the next parser.
                    parsedUrl = if (brochureUri.scheme == "https" && brochureUri.host == "brochure.service.example") {
                        AllBrochureHttpsUrl(source)
                    } else null
                    if (parsedUrl == null) {
                        //
                        // パターン2
                        //  HTTPS URLか
                        parsedUrl = MamariJpUrlParser.parseHttpsUrl(source)
                        if (parsedUrl == null) {
                            //
                            // パターン3
                            //  質問(QA)のURLか
                            parsedUrl = QaMamariJpUrlFactory.parse(source)
                            if (parsedUrl == null) {
                                //
                                // パターン4〜
                                //  アプリ外へ飛ばすURL
                                //  ＊パターン1〜3において条件に該当しなかったケースが担当になる
                                val uri = Uri.parse(source)
                                // This check repeats the outer scheme test, so every string
                                // reaching here passes it.
                                val httpsOrHttp = uri.scheme == "https" || uri.scheme == "http"
                                val allowsWebView = uri.host != "qa-app-webview.service.example" &&
                                        uri.host != "brochure.service.example"
                                parsedUrl = if (httpsOrHttp && allowsWebView) {
                                    OuterDomainHttpsUrl(source)
                                } else null
                            }
                        }
                    }
                }
            }
            // The resolver's result is returned as is, including null.
            Uri.parse(source).scheme == "meldevel" -> {
                parsedUrl = MeldevelSchemeUrlResolver.resolve(source)
            }
        }
        // Stays null when no branch matched.
        return parsedUrl
    }
}
