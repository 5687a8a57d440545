package scheme

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionAddMeldevelSchemeUrl

/**
 * 質問投稿用カスタムURIスキーマパーサー
 */
object QuestionAddSchemeParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel") return null
        if (uri.host != "question") return null

        val paths = uri.pathSegments.orEmpty()

        // A path must be exactly one segment, so question/add/1 is rejected. Query parameters are
        // not path segments and do not affect this check.
        if (paths.size != 1) return null
        if (paths.getOrNull(0) != "add") return null

        return QuestionAddMeldevelSchemeUrl(value = source)
    }
}
