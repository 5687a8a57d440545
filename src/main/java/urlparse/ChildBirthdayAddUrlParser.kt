/*
 * Recognizes the custom-scheme link for adding a child's birthday and wraps the raw string; any
 * other link gives null.
 */
package urlparse

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.childbirthdayadd.ChildBirthdayAddMeldevelSchemeUrl

object ChildBirthdayAddUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)
        return if ((uri.scheme == "meldevel") && (uri.host == "child_birthday_add") && uri.pathSegments.orEmpty().isEmpty()) ChildBirthdayAddMeldevelSchemeUrl(source) else null
    }
}
