package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.net.Uri
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.model.url.Url
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import app.url2.UrlParser
import app.history.SearchQueryFactory
import timeutil.TimeUtils

object QuestionSearchUrlParser : UrlParser() {
    override fun parse(source: String): Url<*>? {
        val uri = Uri.parse(source)

        if (uri.scheme != "meldevel" || uri.host != "question") {
            return null
        }

        val paths = uri.pathSegments ?: emptyList()

        if (paths.size != 1 || (paths.getOrNull(0) != "search")) {
            return null
        }

        val q = uri.getQueryParameter("q") ?: return null
        // The query is rejected when the factory returns null or when it yields an empty value.
        val searchQuery = SearchQueryFactory.create(q)?.takeUnless { it.value.isEmpty() } ?: return null

        // A non-numeric count returns null. A count of 0 or below is replaced by the default, and
        // the default is then rejected by the takeUnless below, so count=0 also fails. For
        // example, count=20 gives Count(20).
        val count = uri
                .getQueryParameter("count")
                ?.let { Uri.decode(it) }
                ?: return null
        // デフォルト件数と同じ場合は無効とする
        val validateCount = count.toIntOrNull()
                ?.let { if (it > 0) QuestionSearchMeldevelSchemeUrl.Count(it) else QuestionSearchMeldevelSchemeUrl.Count.defaultCount.value }
                ?.takeUnless { it == QuestionSearchMeldevelSchemeUrl.Count.defaultCount.value }
                ?: return null

        val timeAsEpochSecond = uri
                .getQueryParameter("time")
                ?.let { Uri.decode(it) }
                ?: return null
        // time is read as epoch seconds and multiplied by 1000 before conversion, so time=1700
        // becomes 1700000 ms. The result is rejected when its isNow() reports true.
        val validateTime = timeAsEpochSecond.toLongOrNull()
                ?.let { TimeUtils.fromEpochMillis(it * 1000) }
                ?.takeUnless { it.isNow() }
                ?: return null

        val sortTypeAsInt = uri
                .getQueryParameter("sort_type")
                ?.let { Uri.decode(it) }
                ?: return null
        // Only sort_type values that match a SortType constant, 1 or 2, pass. Any other number
        // returns null.
        val validateSortType = sortTypeAsInt.toIntOrNull()
                ?.let { QuestionSearchMeldevelSchemeUrl.SortType.fromValue(it) }
                ?: return null

        val questionCategoryAsInt = uri
                .getQueryParameter("category_id")
                ?.let { Uri.decode(it) }
        // A missing or unparsable category_id, or one that categoryOf does not resolve, becomes
        // Question.Category.Unknown instead of failing the parse.
        val validateCategory = questionCategoryAsInt
                ?.toIntOrNull()
                ?.let { QuestionCategoryResolver.categoryOf(it) }
                ?: Question.Category.Unknown

        val isBestAsInt = uri
                .getQueryParameter("is_best")
                ?.let { Uri.decode(it) }
        // Only the exact integer 1 turns the flag on. A missing value, 0 or non-numeric text all
        // give false.
        val validateIsBest = BooleanValue(isBestAsInt?.toIntOrNull() == 1)

        return QuestionSearchMeldevelSchemeUrl(
                value = source,
                searchQuery = searchQuery,
                count = validateCount,
                time = validateTime,
                sortType = validateSortType,
                questionCategory = validateCategory,
                isBest = validateIsBest,
        )
    }
}
