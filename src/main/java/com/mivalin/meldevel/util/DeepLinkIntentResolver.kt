/*
 * Turns an incoming deep link Uri into the Intent for the screen it targets, or null when the link
 * lacks what that screen needs. The constructor fixes the Uri, the calling Activity and an integer
 * kind. Calling the object then picks a branch by kind, reads query parameters or path segments,
 * and wraps them in a screen-specific extra or a factory call. Some branches also read the
 * caller's referrer through ReferrerTypeResolver.fromActivity, so the result depends on the
 * Activity passed in, not only on the Uri.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mivalin.meldevel.domain.model.faq.FaqUrl
import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.mivalin.meldevel.domain.model.review.ReviewListCategoryUrl
import com.mivalin.meldevel.domain.model.review.ReviewViolationAddUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionEditUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import com.mivalin.meldevel.feature.article.ArticleSearchListActivity
import com.mivalin.meldevel.feature.article.ArticleSearchResultActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditInitialValue
import com.mivalin.meldevel.feature.faq.FaqActivity
import com.mivalin.meldevel.feature.faq.FaqInitialValue
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.question.QuestionSearchResultActivity
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import com.mivalin.meldevel.feature.review.ReviewAddActivity
import com.mivalin.meldevel.feature.review.ReviewAddInitialValue
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddActivity
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddInitialValue
import com.mivalin.meldevel.feature.review.ReviewDetailActivity
import com.mivalin.meldevel.feature.review.ReviewDetailInitialValue
import com.mivalin.meldevel.feature.review.ReviewListCategoryActivity
import com.mivalin.meldevel.feature.review.ReviewListCategoryInitialValue
import com.mivalin.meldevel.feature.review.ReviewViolationAddActivity
import com.mivalin.meldevel.feature.review.ReviewViolationAddInitialValue
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import app.model3.PopupAction
import app.model3.PopularSource
import app.model3.RequestSource

/**
 * Implements () -> Intent?, so callers run it as resolver() and must handle a null result. The
 * activity is both the Intent's context and the source of the fallback referrer.
 */
class DeepLinkIntentResolver(
    @JvmField val uri: Uri,
    @JvmField val activity: Activity,
    @JvmField val kind: Int
) : () -> Intent? {

    // Resolves to the user transfer verification screen.
    constructor(uri: Uri, deeplinkRouter: DeeplinkRouter, activity: Activity) : this(uri, activity, 13)

    // kind selects the destination screen for the deep link.
    override fun invoke(): Intent? {
        // Values 0 to 14 each have a branch; any other kind falls through to the article search
        // list branch at the end.
        return when (kind) {
            0 -> {
                val contentId = uri.getQueryParameter("content_id")
                val referrer = uri.getQueryParameter("referrer")
                // Search is chosen only when the calling screen's referrer is QuestionDetail. This
                // value is computed up front but is used only by the two web view branches below.
                val source = if (ReferrerTypeResolver.fromActivity(activity) is ReferrerType.QuestionDetail) {
                    RequestSource.Search
                } else {
                    RequestSource.Default
                }
                when {
                    referrer == "Campaign_FT30_20211101_mamaribin" -> null
                    referrer == "Campaign_FT30_202205_specialoffer" ->
                        PremiumSubscribeDefaultActivity.createIntent(
                            activity,
                            ReferrerType.CampaignFT30202205SpecialOffer,
                            null
                        )
                    // && binds tighter than ||, so this matches either content_id and referrer
                    // both present, or the one fixed referrer value even when content_id is
                    // missing. Example: ?content_id=5&referrer=abc opens the default subscribe
                    // screen with content id "5".
                    contentId != null && referrer != null || referrer == "FT30Campaign202006" ->
                        PremiumSubscribeDefaultActivity.createIntent(
                            activity,
                            ReferrerTypeResolver.toReferred(activity, referrer),
                            contentId
                        )
                    // A referrer with no content_id lands here, for example ?referrer=abc. A blank
                    // referrer such as "  " skips this branch and falls to the else branch, which
                    // uses the calling activity's referrer instead.
                    referrer != null && !referrer.isBlank() ->
                        PremiumSubscribeWebViewActivity.buildIntent(
                            activity,
                            source,
                            ReferrerTypeResolver.toReferred(activity, referrer)
                        )
                    else ->
                        PremiumSubscribeWebViewActivity.buildIntent(
                            activity,
                            source,
                            ReferrerTypeResolver.fromActivity(activity)
                        )
                }
            }
            1 -> {
                // The FAQ target comes from the Uri fragment, the part after '#', rather than from
                // a query parameter. The fragment can be null.
                val path = FaqUrl(uri.fragment)
                Intent(activity, FaqActivity::class.java).putExtra("initial_value", FaqInitialValue(path))
            }
            2 -> {
                // The popup is null when the action parameter is absent or matches no PopupAction
                // entry, and the main screen still opens on its QUESTION tab.
                val popup = uri.getQueryParameter("action")?.let { action ->
                    PopupAction.entries.firstOrNull { it.action == action }
                }
                MainIntentFactory.createIntent(activity, MainActivity.ScreenContent.QUESTION, false, popup)
            }
            3 -> {
                // A url parameter is mandatory; without it the link resolves to null.
                val url = uri.getQueryParameter("url") ?: return null
                // Android's getBooleanQueryParameter returns the default when the key is missing.
                // It reads "false" or "0" (case-insensitive) as false and any other value as true,
                // so both flags default to enabled.
                val canRefresh = uri.getBooleanQueryParameter("can_refresh", true)
                val hasHistory = uri.getBooleanQueryParameter("has_history", true)
                val title = uri.getQueryParameter("title")
                OuterDomainWebViewActivity.createIntent(activity, url, canRefresh, hasHistory, title)
            }
            4 -> {
                val parsedUri = Uri.parse(uri.toString())
                val path = parsedUri.path
                // The path is checked against the pattern before pathSegments[2] is read. The
                // third segment must also parse as an Int, otherwise the whole branch returns
                // null.
                val url = if (path != null && ConciergeQuestionEditUrl.pathPattern.matches(path)) {
                    parsedUri.pathSegments[2].toIntOrNull()?.let { ConciergeQuestionEditUrl(it) }
                } else {
                    null
                } ?: return null
                Intent(activity, ConciergeQuestionEditActivity::class.java)
                    .putExtra("initial_value", ConciergeQuestionEditInitialValue(url))
            }
            5 -> {
                // A missing or non-numeric category_id or theme_id becomes null rather than
                // aborting. Only referrer is required for this screen.
                val categoryId = uri.getQueryParameter("category_id")?.toIntOrNull()
                val themeId = uri.getQueryParameter("theme_id")?.toIntOrNull()
                val referrer = uri.getQueryParameter("referrer") ?: return null
                val fromButtonPosition = uri.getQueryParameter("from_button_position")

                val url = ReviewAddUrl(
                    categoryId = categoryId?.let { ReviewAddUrl.CategoryId(it) },
                    themeId = themeId?.let { ReviewAddUrl.ThemeId(it) },
                    referrer = ReviewAddUrl.Referrer(referrer),
                    fromButtonPosition = fromButtonPosition?.let { ReviewAddUrl.FromButtonPosition(it) }
                )
                Intent(activity, ReviewAddActivity::class.java)
                    .putExtra("initial_value", ReviewAddInitialValue(url))
            }
            6 -> {
                // The review id is the third element of path.split("/"). The leading slash yields
                // an empty first element, so "/x/42" splits to ["", "x", "42"] and gives 42.
                val reviewId = uri.path?.split("/")?.get(2)?.toInt() ?: return null
                // comment_id is optional; a non-numeric value is dropped to null.
                val commentId = uri.getQueryParameter("comment_id")?.toIntOrNull()
                val referrer = uri.getQueryParameter("referrer")

                val url = ReviewDetailUrl(
                    reviewId = ReviewDetailUrl.ReviewId(reviewId),
                    commentId = commentId?.let { ReviewDetailUrl.CommentId(it) },
                    referrer = referrer?.let { ReviewDetailUrl.Referrer(it) }
                )
                Intent(activity, ReviewDetailActivity::class.java)
                    .putExtra("initial_value", ReviewDetailInitialValue(url))
            }
            7 -> {
                // Index 4 of the split path is the fourth path segment. For example "/a/b/c/12"
                // gives 12. A non-numeric value returns null.
                val categoryId = uri.path?.split("/")?.get(4)?.toIntOrNull() ?: return null
                val referrer = uri.getQueryParameter("referrer")

                val url = ReviewListCategoryUrl(
                    categoryId = ReviewListCategoryUrl.CategoryId(categoryId),
                    referrer = referrer?.let { ReviewListCategoryUrl.Referrer(it) }
                )
                Intent(activity, ReviewListCategoryActivity::class.java)
                    .putExtra("initial_value", ReviewListCategoryInitialValue(url))
            }
            8 -> {
                // review_id must be present and numeric, otherwise no Intent is built.
                val reviewId = uri.getQueryParameter("review_id")?.toIntOrNull() ?: return null
                val url = ReviewViolationAddUrl(
                    reviewId = ReviewViolationAddUrl.ReviewId(reviewId)
                )
                Intent(activity, ReviewViolationAddActivity::class.java)
                    .putExtra("initial_value", ReviewViolationAddInitialValue(url))
            }
            9 -> {
                val reviewCommentId = uri.getQueryParameter("review_comment_id")?.toIntOrNull()
                val reviewCommentUserId = uri.getQueryParameter("review_comment_user_id")?.toIntOrNull()
                // Both ids are required; if either is missing or non-numeric, the link resolves to
                // null.
                if (reviewCommentId == null || reviewCommentUserId == null) {
                    return null
                }
                val url = ReviewCommentViolationAddUrl(
                    reviewCommentId = ReviewCommentViolationAddUrl.ReviewCommentId(reviewCommentId),
                    reviewCommentUserId = ReviewCommentViolationAddUrl.ReviewCommentUserId(reviewCommentUserId),
                )
                Intent(activity, ReviewCommentViolationAddActivity::class.java)
                    .putExtra("initial_value", ReviewCommentViolationAddInitialValue(url))
            }
            10 -> {
                // 特定の質問（id）と回答（answer_id）を引っ張る
                val referrer = uri.getQueryParameter("referrer")
                // An explicit referrer parameter wins. Without one, the calling activity's
                // referrer is used, except that Undefined is replaced with DeepLink so the opened
                // question still records a deep-link origin.
                val referrerType = if (referrer != null) {
                    ReferrerTypeResolver.toReferred(activity, referrer)
                } else if (ReferrerTypeResolver.fromActivity(activity) is ReferrerType.Undefined) {
                    ReferrerType.DeepLink
                } else ReferrerTypeResolver.fromActivity(activity)
                // The question id comes from the second path segment, for example "/q/123" gives
                // 123.
                val questionId = uri.pathSegments[1].toInt()
                // answer_id and query are optional and are passed through as null when absent.
                val answerId = uri.getQueryParameter("answer_id")?.toIntOrNull()
                val query = uri.getQueryParameter("query")

                QuestionShowIntentFactory.createIntent(
                    activity,
                    questionId,
                    referrerType,
                    answerId,
                    query
                )
            }
            11 -> {
                // This branch reads the third path segment as the id and passes no referrer and
                // PopularSource.UNDEFINED.
                val questionId = uri.pathSegments[2].toInt()
                QuestionDetailActivity.createIntent(activity, questionId, null, PopularSource.UNDEFINED)
            }
            12 -> {
                val query = uri.getQueryParameter("q")
                val count = uri.getQueryParameter("count")
                val time = uri.getQueryParameter("time")
                val sortType = uri.getQueryParameter("sort_type")
                val categoryId = uri.getQueryParameter("category_id")
                // Only the exact value "1" counts as best-answered; any other value or a missing
                // parameter gives false.
                val isBestAnswered = uri.getQueryParameter("is_best") == "1"
                // q, count, time and sort_type are all required. category_id is optional.
                if (query == null || count == null || time == null || sortType == null) {
                    return null
                }

                Intent(activity, QuestionSearchResultActivity::class.java).apply {
                    putExtra("query", query)
                    // count and time are forwarded as the raw strings from the Uri, without
                    // numeric parsing.
                    putExtra("count", count)
                    putExtra("time", time)
                    putExtra("sort_type", sortType)
                    // The category id is parsed here, so a missing or non-numeric value reaches
                    // the screen as null.
                    putExtra("category_id", categoryId?.toIntOrNull())
                    putExtra("is_best_answered", isBestAnswered)
                }
            }
            13 -> {
                // The transfer verification screen needs a token; a link without one yields null.
                val token = uri.getQueryParameter("token") ?: return null
                Intent(activity, UserTransferVerifyActivity::class.java).apply {
                    putExtra("token", token)
                }
            }
            14 -> {
                val query = uri.getQueryParameter("q")
                val count = uri.getQueryParameter("count")
                val time = uri.getQueryParameter("time")
                // Same required trio as the question search branch, minus sort_type; any missing
                // value yields null.
                if (query == null || count == null || time == null) {
                    return null
                }
                Intent(activity, ArticleSearchResultActivity::class.java).apply {
                    putExtra("query", query)
                    putExtra("count", count)
                    putExtra("time", time)
                }
            }
            else -> {
                val query = uri.getQueryParameter("q")
                // is_premium defaults to false when absent, following the same boolean parsing
                // rules as the web view flags.
                val isPremium = uri.getBooleanQueryParameter("is_premium", false)
                // Only q is required for the article search list.
                if (query == null) {
                    return null
                }
                Intent(activity, ArticleSearchListActivity::class.java).apply {
                    putExtra("query", query)
                    putExtra("is_premium", isPremium)
                }
            }
        }
    }
}
