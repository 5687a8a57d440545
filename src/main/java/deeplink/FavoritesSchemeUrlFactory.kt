package deeplink

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.favorites.FavoritesMeldevelSchemeUrl

/**
 * custom URL Scheme のうち、お気に入り一覧の解析を担うクラス
 */
object FavoritesSchemeUrlFactory : UrlParser() {
    /**
     * Only the exact form with scheme meldevel, host favorites and no path is accepted. Anything
     * else returns null.
     */
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel") return null
        if (uri.host != "favorites") return null
        // Any path segment after the host, such as /x, yields null.
        return when (uri.pathSegments.orEmpty()) {
            emptyList<String>() -> {
                FavoritesMeldevelSchemeUrl(source)
            }

            else -> {
                null
            }
        }
    }
}
