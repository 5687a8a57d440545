/*
 * Collects many small, unrelated callbacks into one function object, and the kind fixed at
 * construction picks which one runs. invoke casts its single argument to the type that branch
 * expects. It then returns that branch's result, or Unit for branches that only accept the value.
 * A caller must pair each kind with its matching argument type, because every cast throws
 * ClassCastException otherwise. The branches share no state, and only kind 10 reads outside data,
 * from the remote config repository.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import app.circle.model.CircleListItem
import app.model3.ConciergeQuestionShowUrl
import app.network.resource.HomeTabContentsOrderResource
import app.network.resource.SampleConciergeQuestionsResource
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.concierge.ConciergeBase
import com.mivalin.meldevel.feature.concierge.ConciergeLandingEvent
import com.mivalin.meldevel.feature.login.LoginSettingHeaderItem
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.infra.network.remoteconfig.DailyMessageItem
import com.mivalin.meldevel.infra.network.remoteconfig.DailyQuestionItem
import com.mivalin.meldevel.infra.network.remoteconfig.InAppFrame
import com.mivalin.meldevel.infra.network.remoteconfig.QuestionsFromNewMotherItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCirclesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCouponsItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendSearchQueriesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedArticlesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedFeedItem
import com.mivalin.meldevel.infra.network.remoteconfig.ReportQuestionsItem
import androidx.compose.animation.EnterTransition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.AppLogger
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import app.tracking.AuthResult
import coupon.Coupon
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

/**
 * Any kind not listed, including negative ones, reaches the final branch, which expects a
 * Throwable and returns Unit.
 */
internal class CircleTopCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            EnterTransition.None
        }
        1 -> {
            // Builds a distinct key per position, so key 3 gives "joined_circle_skeleton_3".
            val key = p1 as Int
            "joined_circle_skeleton_$key"
        }
        2 -> {
            // The index is ignored and the same class comes back for every position; kinds 13, 15,
            // 16 and 17 follow this pattern with their own classes.
            p1 as Int
            CircleListItem::class
        }
        3 -> (p1 as ConciergeCoachMarkUrl).url
        4 -> (p1 as ConciergeLandingPageUrl).url
        5 -> (p1 as SampleConciergeQuestionsResource).title
        6 -> (p1 as ConciergeQuestionShowUrl).url
        7 -> (p1 as ConciergeBase) is ConciergeLandingEvent
        8 -> {
            p1 as Throwable
            Unit
        }
        9 -> {
            p1 as AuthResult
            Unit
        }
        10 -> {
            val repository = p1 as RemoteConfigRepository
            val serialized = repository.remoteConfig.getString("home_tab_contents_order")
            // Decoding uses the nullable serializer, so a JSON null yields null. That result, and
            // any SerializationException or IllegalArgumentException (logged at debug level),
            // falls back to a freshly constructed HomeTabContentsOrderResource.
            val orderResource = try {
                repository.json.decodeFromString(HomeTabContentsOrderResource.serializer().nullable, serialized)
            } catch (e: SerializationException) {
                AppLogger.d(e)
                null
            } catch (e: IllegalArgumentException) {
                AppLogger.d(e)
                null
            } ?: HomeTabContentsOrderResource()
            // Maps each entry's type string to its home item in config order, dropping unknown
            // types and keeping duplicates. For example, ["DAILY_MESSAGE", "UNKNOWN",
            // "REPORT_QUESTION"] gives [DailyMessageItem, ReportQuestionsItem]. Only when nothing
            // survives does the fixed ten-item order below apply.
            orderResource.contents.mapNotNull { content ->
                when (content.type) {
                    "DAILY_QUESTION" -> DailyQuestionItem
                    "DAILY_MESSAGE" -> DailyMessageItem
                    "IN_APP_FRAME" -> InAppFrame.INSTANCE
                    "QUESTION_FROM_NEW_MOTHER" -> QuestionsFromNewMotherItem
                    "RECOMMEND_ARTICLE" -> RecommendedArticlesItem
                    "RECOMMEND_CAMPAIGN" -> RecommendCouponsItem
                    "RECOMMEND_CIRCLE" -> RecommendCirclesItem
                    "RECOMMEND_QUESTION" -> RecommendedFeedItem
                    "RECOMMEND_SEARCH_QUERY" -> RecommendSearchQueriesItem
                    "REPORT_QUESTION" -> ReportQuestionsItem
                    else -> null
                }
            }.takeIf { it.isNotEmpty() }
                ?: listOf(
                    DailyQuestionItem,
                    InAppFrame.INSTANCE,
                    RecommendSearchQueriesItem,
                    DailyMessageItem,
                    ReportQuestionsItem,
                    RecommendedFeedItem,
                    QuestionsFromNewMotherItem,
                    RecommendCirclesItem,
                    RecommendCouponsItem,
                    RecommendedArticlesItem,
                )
        }
        11 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            // Makes this node an accessibility traversal group. The indexes 1, 2 and 3 used by
            // kinds 11, 12 and 14 order those three groups relative to each other.
            semantics.isTraversalGroup = true
            semantics.traversalIndex = 1f
            Unit
        }
        12 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            semantics.isTraversalGroup = true
            semantics.traversalIndex = 2f
            Unit
        }
        13 -> {
            p1 as Int
            CircleListItem::class
        }
        14 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            semantics.isTraversalGroup = true
            semantics.traversalIndex = 3f
            Unit
        }
        15 -> {
            p1 as Int
            SearchQuery::class
        }
        16 -> {
            p1 as Int
            Coupon::class
        }
        17 -> {
            p1 as Int
            Article::class
        }
        18 -> {
            p1 as Question.Tag
            Unit
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val loginSettingHeaderList = p1 as List<Any?>
            // Returns a new list with LoginSettingHeaderItem appended at the end, leaving the
            // input list unchanged.
            loginSettingHeaderList + listOf(LoginSettingHeaderItem)
        }
        20 -> {
            p1 as AuthResult
            Unit
        }
        // Kinds 21 and 23 give the same result: true when the email's value is not empty.
        21 -> (p1 as Email).value.isNotEmpty()
        22 -> (p1 as BaseEvent) is Empty
        23 -> (p1 as Email).value.isNotEmpty()
        24 -> {
            p1 as Throwable
            DrawerFragment.TAG
            Unit
        }
        25 -> {
            p1 as Throwable
            MainActivity.Companion
            Unit
        }
        26 -> {
            val t = p1 as Throwable
            MainActivity.Companion
            // Of the Throwable branches, only this one reports the error, sending it to
            // Crashlytics as a non-fatal exception.
            FirebaseCrashlytics.getInstance().recordException(t)
            Unit
        }
        27 -> {
            p1 as AuthResult
            MainActivity.Companion
            Unit
        }
        28 -> {
            val userName = p1 as String
            // True when the name has at least one non-whitespace character and is not exactly the
            // literal name here, compared case-sensitively.
            userName.isNotBlank() && !userName.equals("はじめてのママリ🔰", ignoreCase = false)
        }
        else -> {
            p1 as Throwable
            Unit
        }
    }
}
