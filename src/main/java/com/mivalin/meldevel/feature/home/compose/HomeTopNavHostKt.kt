/*
 * Hosts the home screen's navigation graph and maps home analytics events to tracker calls.
 * HomeTopNavHost binds the state holder's NavController to a graph rooted at HomeRoute. It passes
 * that route the insets as padding, the tracker and the snackbar callback. logHomeEvent is a when
 * over HomeEvent cases. Most cases send a fixed event name with no properties to both MIXPANEL and
 * FIREBASE, while data-carrying clicks add a property or call dedicated tracker methods.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.navigation.compose.composable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import app.model3.ArticleFeed
import navigation.HomeRoute

@Composable
internal fun HomeTopNavHost(
    homeTopState: HomeTopState,
    modifier: Modifier,
    insets: WindowInsets,
    userSuspensionState: UserSuspensionState,
    analyticsTracker: AnalyticsTracker,
    isSnsShareEnabled: Boolean,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit
) {
    // startDestination and the composable<HomeRoute> entry below must name the same route, because
    // the graph opens on that route.
    NavHost(
        navController = homeTopState.navController,
        startDestination = HomeRoute,
        modifier = modifier,
    ) {
        // The graph's only destination; the error/suspension/share values are for destinations that take them.
        composable<HomeRoute> {
            // asPaddingValues turns the passed window insets into padding for the current density,
            // so the home content is laid out clear of whatever those insets cover.
            HomeRoute(contentPadding = insets.asPaddingValues(), homeTopState = homeTopState, tracker = analyticsTracker,
                onShowErrorSnackbar = onShowErrorSnackbar)
        }
    }
}

/**
 * Each branch reports exactly one event; for a given case the sent name and properties are fixed,
 * apart from the data carried by click events.
 */
fun logHomeEvent(tracker: AnalyticsTracker, event: HomeEvent) {
    when (event) {
        DailyMessageImpression -> {
            tracker.sendEvent("HomeDailyMessageImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        RecommendSearchQueryImpression -> {
            tracker.sendEvent("HomeRecommendSearchQueryImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        DailyQuestionImpression -> {
            tracker.sendEvent("HomeDailyQuestionImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        RecommendQuestionImpression -> {
            tracker.sendEvent("HomeRecommendQuestionImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        ReportQuestionImpression -> {
            tracker.sendEvent("HomeReportQuestionImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        QuestionFromNewMotherImpression -> {
            tracker.sendEvent("HomeQuestionFromNewMotherImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        RecommendArticleImpression -> {
            tracker.sendEvent("HomeRecommendArticleImpression", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        // The sent strings do not follow the case names here: ArticleTopTabRecommend reports
        // HomeTabOnLaunchSettingClose, and ArticleTopTabQuestion reports
        // HomeTabOnLaunchSettingClick. Analytics queries must match the strings, not the case
        // names.
        ArticleTopTabRecommend -> {
            tracker.sendEvent("HomeTabOnLaunchSettingClose", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        ArticleTopTabQuestion -> {
            tracker.sendEvent("HomeTabOnLaunchSettingClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        // This is the only branch that uses trackEvent, with a Referrer property and no
        // destination set, so the tracker itself decides where the event goes.
        DailyMessageClick -> {
            tracker.trackEvent("DailyMessageClick", mapOf("Referrer" to "HomeDailyMessage"))
        }
        ArticleTopTabNews -> {
            tracker.sendEvent("HomeReportQuestionMoreClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        ArticleTopTabFollow -> {
            tracker.sendEvent("HomeRecommendQuestionMoreClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        ArticleTopTabTrend -> {
            tracker.sendEvent("HomeRecommendArticleMoreClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        ArticleTopTabCircle -> {
            tracker.sendEvent("HomeQuestionFromNewMotherMoreClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
        is CheerLetterClick -> {
            tracker.trackCheerLetterClick(event.letter, ReferrerType.HomeDailyMessage)
        }
        is ArticleClick -> {
            tracker.trackArticleClick(event.articleId, ReferrerType.HomeRecommendArticle, ArticleFeed.HomeRecommendArticle)
        }
        is RecommendCircleClick -> {
            // This is the only sendEvent call with a property. CircleId is read two levels into
            // the event, from circleId.id.value.
            tracker.sendEvent(
                "HomeRecommendCircleClick",
                mapOf("CircleId" to event.circleId.id.value),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
            )
        }
        HomeCircleTab -> {
            tracker.sendEvent("HomeRecommendCircleMoreClick", emptyMap(), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE))
        }
    }
}
