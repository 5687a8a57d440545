package scheme

import app.history.SearchQueryFactory

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionIdFactory
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * 質問用カスタムURIスキーマパーサー
 */
object QuestionSchemeParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel") return null
        if (uri.host != "question") return null

        val paths = uri.pathSegments.orEmpty()

        // question/detail/5 has two segments and is rejected here. question/add has one segment
        // but fails the numeric check below.
        if (paths.size != 1) return null

        val path = paths.getOrNull(0) ?: return null
        val number = path.toLongOrNull() ?: return null

        // As with the detail parser, toInt keeps only the low 32 bits of the Long. A null from
        // idFrom returns null.
        val questionId = QuestionIdFactory.idFrom(number.toInt()) ?: return null

        // 既定のIDは対象外
        if (questionId.value == Question.Id.lazyDefault.value.value) return null

        // Any referrer value that is present is wrapped as AnyReferrer. Only a missing parameter
        // gives Invalid.
        val referrerType =
            uri.getQueryParameter("referrer")?.let { ReferrerType.AnyReferrer(it) }
                ?: ReferrerType.Invalid

        // 負の値は既定の回答IDとして扱う
        val answerId =
            uri.getQueryParameter("answer_id")?.let { Uri.decode(it) }?.toIntOrNull()?.let {
                // For example, answer_id=12 gives AnswerId(12). A missing value, answer_id=-3 or a
                // non-numeric answer_id=x gives AnswerId.serializer.value.
                if (it < 0) AnswerId.serializer.value else AnswerId(it)
            } ?: AnswerId.serializer.value

        // A query value that is present is passed to SearchQueryFactory.create. A missing query
        // parameter uses SearchQuery.default.
        val query =
            uri.getQueryParameter("query")?.let {
                SearchQueryFactory.create(it)
            } ?: SearchQuery.default

        return QuestionMeldevelSchemeUrl(
            value = source,
            questionId = questionId,
            referrer = referrerType,
            answerId = answerId,
            query = query,
        )
    }
}
