package scheme

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionIdFactory
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionDetailMeldevelSchemeUrl

/**
 * 質問詳細用カスタムURIスキーマパーサー
 */
object QuestionDetailSchemeParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel") return null
        if (uri.host != "question") return null

        val paths = uri.pathSegments.orEmpty()

        if (paths.size != 2) return null
        if (paths.getOrNull(0) != "detail") return null

        val path = paths.getOrNull(1) ?: return null
        // A segment that is not numeric returns null here. For example, detail/abc fails, while
        // detail/42 gives 42.
        val number = path.toLongOrNull() ?: return null

        // Long.toInt keeps only the low 32 bits, so 4294967338 becomes 42 before it reaches
        // idFrom. If idFrom returns null, the parser also returns null.
        val questionId = QuestionIdFactory.idFrom(number.toInt()) ?: return null

        // 既定のIDは対象外
        if (questionId.value == Question.Id.lazyDefault.value.value) return null

        return QuestionDetailMeldevelSchemeUrl(
            value = source,
            questionId = questionId,
        )
    }
}
