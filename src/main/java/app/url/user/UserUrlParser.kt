package app.url.user

import com.mivalin.meldevel.domain.model.user.UserIdFactory

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.user.UserMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.user.User

object UserUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        return parseUser(source)
    }

    /**
     * Lets Java callers invoke parseUser without going through the object instance.
     */
    @JvmStatic
    fun parseUser(source: String): UserMeldevelSchemeUrl? {
        val uri = Uri.parse(source)
        if (uri.scheme != "meldevel" || uri.host != "user") return null
        val pathSegments = uri.pathSegments.orEmpty()
        if (pathSegments.size != 1) return null
        val userId = pathSegments[0]?.toIntOrNull()?.let { UserIdFactory.idFrom(it) }
            ?.takeIf { it.isValid() } ?: return null
        return UserMeldevelSchemeUrl(source, userId)
    }
}
