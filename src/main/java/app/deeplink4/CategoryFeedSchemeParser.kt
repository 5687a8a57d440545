package app.deeplink4

import android.net.Uri
import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.categoryfeed.CategoryFeedMeldevelSchemeUrl

object CategoryFeedSchemeParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri: Uri = Uri.parse(/* uriString = */ source)
        if (uri.scheme != "meldevel") return null
        if (uri.host != "category_feed") return null

        val paths = uri.pathSegments ?: emptyList()
        if (paths.size != 1) return null
        // The single path segment is the numeric category id.
        val categoryId = paths.getOrNull(0)?.toIntOrNull() ?: return null
        val category = QuestionCategoryResolver.categoryOf(categoryId)
        // An id that the resolver maps to Unknown is rejected as well, as is a segment that is not
        // an integer.
        if (category == Question.Category.Unknown) return null

        return CategoryFeedMeldevelSchemeUrl(
            value = source,
            questionCategory = category,
        )
    }
}
