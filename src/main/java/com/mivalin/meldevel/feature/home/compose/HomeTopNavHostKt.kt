package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.v0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.util.AnalyticsProvider
import com.mivalin.meldevel.util.AnalyticsTracker
import app.model3.ArticleFeed
import navigation.HomeRoute

/**
 * Hosts the home graph on homeTopState's controller, starting at HomeRoute, and passes the state,
 * tracker, insets, share flag, snackbar callback and suspension state to the graph builder.
 */
@Composable
fun HomeTopNavHost(
    homeTopState: HomeTopState,
    modifier: Modifier,
    insets: WindowInsets,
    userSuspensionState: UserSuspensionState,
    analyticsTracker: AnalyticsTracker,
    isSnsShareEnabled: Boolean,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit
) {
    NavHost(
        navController = homeTopState.navController,
        startDestination = HomeRoute,
        modifier = modifier,
        builder = v0_2(
            homeTopState,
            analyticsTracker,
            insets,
            isSnsShareEnabled,
            onShowErrorSnackbar,
            userSuspensionState
        )
    )
}

/**
 * Maps each home event to exactly one analytics call. Unless a branch says otherwise, the event is
 * sent with no properties to both Mixpanel and Firebase.
 */
fun logHomeEvent(tracker: AnalyticsTracker, event: HomeEvent) {
    when (event) {
        DailyMessageImpression -> {
            tracker.dispatchEvent("HomeDailyMessageImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        RecommendSearchQueryImpression -> {
            tracker.dispatchEvent("HomeRecommendSearchQueryImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        DailyQuestionImpression -> {
            tracker.dispatchEvent("HomeDailyQuestionImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        RecommendQuestionImpression -> {
            tracker.dispatchEvent("HomeRecommendQuestionImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        ReportQuestionImpression -> {
            tracker.dispatchEvent("HomeReportQuestionImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        QuestionFromNewMotherImpression -> {
            tracker.dispatchEvent("HomeQuestionFromNewMotherImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        RecommendArticleImpression -> {
            tracker.dispatchEvent("HomeRecommendArticleImpression", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        // The dispatched string, not the case name, is what analytics receives; the two differ for
        // these tab and more-click cases, so renaming either one changes different things.
        ArticleTopTabRecommend -> {
            tracker.dispatchEvent("HomeTabOnLaunchSettingClose", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        ArticleTopTabQuestion -> {
            tracker.dispatchEvent("HomeTabOnLaunchSettingClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        DailyMessageClick -> {
            // This is the only branch that uses trackEvent instead of dispatchEvent. It sends a
            // fixed Referrer property and names no providers.
            tracker.trackEvent("DailyMessageClick", mapOf("Referrer" to "HomeDailyMessage"))
        }
        ArticleTopTabNews -> {
            tracker.dispatchEvent("HomeReportQuestionMoreClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        ArticleTopTabFollow -> {
            tracker.dispatchEvent("HomeRecommendQuestionMoreClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        ArticleTopTabTrend -> {
            tracker.dispatchEvent("HomeRecommendArticleMoreClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        ArticleTopTabCircle -> {
            tracker.dispatchEvent("HomeQuestionFromNewMotherMoreClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
        is CheerLetterClick -> {
            // The referrer value ties cheer-letter clicks to the home daily-message section.
            tracker.trackCheerLetterClick(event.letter, ReferrerType.HomeDailyMessage.value)
        }
        is ArticleClick -> {
            // Article clicks carry both a referrer and the HomeRecommendArticle feed, so they can
            // be attributed to this home list.
            tracker.trackArticleClick(event.articleId, ReferrerType.HomeRecommendArticle.value, ArticleFeed.HomeRecommendArticle)
        }
        is RecommendCircleClick -> {
            // CircleId is the only property sent with this event.
            tracker.dispatchEvent(
                "HomeRecommendCircleClick",
                kotlin.collections.j0_2.S(mapOf("CircleId" to event.circleId.id)),
                setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE)
            )
        }
        HomeCircleTab -> {
            tracker.dispatchEvent("HomeRecommendCircleMoreClick", emptyMap(), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE))
        }
    }
}
