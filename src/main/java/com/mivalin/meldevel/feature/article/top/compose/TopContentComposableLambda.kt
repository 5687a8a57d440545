/*
 * Builds composable lambdas that lists, pagers and navigation destinations call with their own
 * scope as receiver: the daily message item, the circle chat floating actions, the favorite pager
 * page, and the settings, image, email verify and start destinations. Each factory captures its
 * callbacks and state once and returns a lambda that forwards them to a screen or route on every
 * composition. TopContentComposableLambda holds four untyped values and a kind. On each invoke it
 * casts the values back to one factory's parameter types and runs that factory's lambda, so the
 * stored values must follow that factory's parameter order.
 */
package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.ui.compose.compiled
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.feed.FavoriteArticleFeedRoute
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraFloatingActions
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraScrollAction
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraShowImageScreen
import com.mivalin.meldevel.feature.circle.chat.compose.TopAppBarSlot
import com.mivalin.meldevel.feature.question.feed.favorite.FavoriteVeltaZoRoute
import com.mivalin.meldevel.feature.setting.compose.SettingTopRoute
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import kotlinx.coroutines.CoroutineScope
import circle.chat.navigation.BelroTraShowImageRoute
import app.tutorial.OpenQuestionAction
import app.tutorial.OpenQuestionHandler
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction
import tutorial.login.VelmeNixStartRoute
import velmenix.VelmeNixEmailVerifyRoute

// Item of the daily message list; animates the card whenever the item's article changes.
fun articleTopDailyMessageItemContent(
    list: ArrayList<Pair<Article, Int?>>,
    contentPadding: PaddingValues,
    method: ArticleClickHandler,
    transform: ArticleTopActionHandler,
): @Composable LazyItemScope.(Int) -> Unit = { slot ->
    val view = this
    val (article, transition) = list[slot]
    val container = slot == list.lastIndex
    AnimatedContent(
        targetState = article,
        transitionSpec = {
            slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth },
                animationSpec = spring()
            ) togetherWith fadeOut(
                animationSpec = tween(durationMillis = 500),
                targetAlpha = 0.5f
            )
        },
        label = "dailyMessageArticles"
    ) { targetArticle ->
        // The last card gets the rounded bottom corners.
        DailyMessageFragment(view, contentPadding, container, transition, transform, method)(this, targetArticle)
    }
}

// Floating actions of the circle chat list, composed only while the flag is true.
fun belroTraFloatingActionsContent(
    scope: CoroutineScope,
    lazyState: LazyListState,
    items: LazyPagingItems<*>,
    flowValues: (Any?) -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { context ->
    if (context) {
        // Keyed on scope and lazyState, so the same scroll action survives recompositions and is
        // rebuilt only when either changes. Because this block sits inside the flag check, turning
        // the flag off drops it, and turning it on again creates a fresh one.
        val onScrollAction = remember(scope, lazyState) {
            BelroTraScrollAction(scope, lazyState, 0)
        }
        val onRefresh = remember(items, flowValues) {
            // The refresh callback is built from AccountAdapter with 15, items and flowValues and
            // cast to a no-argument function; it is recreated only when items or flowValues
            // change.
            androidx.compose.animation.core.AccountAdapter(15, items, flowValues) as () -> Unit
        }
        BelroTraFloatingActions(null, onScrollAction, onRefresh)
    }
}

// Page of the favorite pager: questions or articles, depending on the page index.
fun favoritePagerPageContent(
    scope: UserProfileAnswerClickHandler,
    questionHandler: UserProfileDelegateFunction,
    onClick: (Throwable) -> Unit,
    articleHandler: UserProfileDelegateFunction,
): @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == FavoriteKind.Questions.ordinal) {
        // Pages are matched against FavoriteKind ordinals, so the pager's page order must follow
        // the enum's declaration order, and a page equal to neither ordinal composes nothing. Each
        // route gets its own remembered nested scroll interop connection, so its scrolling reaches
        // a View-based nested scrolling parent.
        FavoriteVeltaZoRoute(
            Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
            answerClickHandler = scope,
            delegate = questionHandler,
            onError = onClick,
        )
    } else if (page == FavoriteKind.Articles.ordinal) {
        // No answer click handler is passed here; errors from both routes go to the same onClick
        // callback.
        FavoriteArticleFeedRoute(
            Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
            delegate = articleHandler,
            onError = onClick,
        )
    }
}

/**
 * Ignores the back stack entry; the three callbacks fill the setting, guide and other section
 * click slots in the order given, whatever their parameter names say.
 */
fun settingTopDestinationContent(
    parentModifier: Modifier,
    onNavigateToArticleFeedRoute: (Any?) -> Unit,
    onNavigateToBlockListRoute: (Any?) -> Unit,
    onNavigateToMuteListRoute: (Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SettingTopRoute(
        parentModifier,
        onClickedSettingSectionItem = onNavigateToArticleFeedRoute,
        onClickedGuideSectionItem = onNavigateToBlockListRoute,
        onClickedOtherSectionItem = onNavigateToMuteListRoute,
    )
}

// Clears the top bar slot, then shows the image whose URI comes from the route.
@OptIn(ExperimentalSharedTransitionApi::class)
fun belroTraShowImageDestinationContent(
    topBarSlot: TopAppBarSlot,
    modifier: Modifier,
    transitionScope: SharedTransitionScope,
    close: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    topBarSlot.setContent(null)
    BelroTraShowImageScreen(
        modifier,
        Uri.parse(backStackEntry.toRoute<BelroTraShowImageRoute>().imageUri),
        transitionScope,
        this,
        close
    )
}

/**
 * Ignores the back stack entry and passes the four actions straight to the email verify route,
 * with onBack as its back callback.
 */
fun velmeNixEmailVerifyDestinationContent(
    navigationAction: OpenQuestionAction,
    profileNavigationAction: ProfileNavigationAction,
    delegate: DispatchingAction,
    onBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VelmeNixEmailVerifyRoute(
        navigation = navigationAction,
        profileNavigation = profileNavigationAction,
        dispatching = delegate,
        onBack = onBack,
    )
}

/**
 * Arguments are matched by name, not position: loginParams becomes the route's onBack and
 * openQuestionAction its tutorial navigation action. Callers must therefore pass values in this
 * function's parameter order, not the route's.
 */
fun velmeNixStartDestinationContent(
    loginParams: VelmeNixBackAction,
    profileNavigationAction: ProfileNavigationAction,
    openQuestionAction: TutorialNavigationAction,
    openQuestionHandler: OpenQuestionHandler,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VelmeNixStartRoute(
        openQuestionHandler = openQuestionHandler,
        profileNavigationAction = profileNavigationAction,
        tutorialNavigationAction = openQuestionAction,
        onBack = loginParams,
    )
}

/**
 * The compose lambda class the graph and pager builders construct (R8 merged the bodies above into
 * it): kind 2 is a favorite pager page ([favoritePagerPageContent]), any other kind the settings top
 * destination ([settingTopDestinationContent]). The four values are that body's parameters in order;
 * invoke runs the body with the receiver, argument, composer and changed flags it is called with.
 */
class TopContentComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Casts to function types are checked only against the erased Function interface. A lambda
     * with the wrong parameter types passes here and fails only when called, while a value of the
     * wrong class fails with ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only kind 2 picks the pager page; every other value, including 0 or negative ones, falls
        // back to the settings destination. The factory runs on each invoke, so a new body lambda
        // is built every time.
        val body: Any = when (kind) {
            // For example, TopContentComposableLambda(handler, questions, onError, articles, 2)
            // builds favoritePagerPageContent(handler, questions, onError, articles), so third
            // must be the error callback and fourth the article delegate.
            2 -> favoritePagerPageContent(
                first as UserProfileAnswerClickHandler,
                second as UserProfileDelegateFunction,
                third as (Throwable) -> Unit,
                fourth as UserProfileDelegateFunction,
            )
            else -> settingTopDestinationContent(
                first as Modifier,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
            )
        }
        // body is typed Any, so it is passed through compiled, and the result is called with p1 to
        // p4 exactly as received; nothing is returned.
        compiled<(Any?, Any?, Any?, Any?) -> Unit>(body)(p1, p2, p3, p4)
    }
}
