/*
 * Dispatches one of six composable bodies by an integer kind: favorites, the user profile top, a
 * paged question feed item, a post-history tab row, a violation report route and a home feed
 * screen. Each body reads its captured values back out of five untyped fields by cast, so the
 * field a value is stored in must match the cast in its branch. The secondary constructors reorder
 * their arguments to keep that match. Every branch treats the third lambda argument as the
 * Composer and the fourth as the changed flags. Only the list-item and tab branches use those
 * flags to skip recomposition; the rest compose on every call.
 */
package app.compose.screens

import androidx.compose.animation.core.h_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeLambda
import com.mivalin.meldevel.feature.circle.chat.compose.TopAppBarSlot
import com.mivalin.meldevel.feature.circle.chat.compose.ViolationReportRoute
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeMotherFeedScreen
import app.content.VeltaZoItem
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.feature.user.favorite.FavoriteScreen
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileRoute
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.a0_2
import circle.chat.navigation.BelroTraViolationReportRoute
import question.QuestionFeedContent
import app.veltazo.VeltaZoRemoteConfigState
import yl.a_2
import yl.k_2

/**
 * Composable lambda bodies of several screens and lists held in one class;
 * [kind] selects the body that [invoke] runs.
 */
class UserProfileNavigationLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture5: Any?,
    val capture4: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 2, the paged feed item body; the fourth argument ends up in capture4, which that
     * branch passes as the first click callback, and the fifth ends up in capture5.
     */
    constructor(
        items: LazyPagingItems<*>,
        config: VeltaZoRemoteConfigState,
        list: List<*>,
        capture4: k_2,
        capture5: k_2,
    ) : this(items, config, list, capture5, capture4, 2)

    /**
     * Builds kind 1, the user profile top body; the leading k_2 goes to capture4, which that
     * branch passes to UserProfileRoute before the function, dispatcher and the other two k_2
     * values.
     */
    constructor(
        capture4: k_2,
        capture1: ArticleTopActionFunction,
        capture2: DispatchingLambda,
        capture3: k_2,
        capture5: k_2,
    ) : this(capture1, capture2, capture3, capture5, capture4, 1)

    /**
     * p1 and p2 are read only by the branches that need them, as the item scope and index or as
     * the back stack entry.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                // A trace section is opened only while a trace is being recorded, and the matching
                // check after the call closes it, so start and end stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -466754417, changed, -1,
                        "com.mivalin.meldevel.feature.user.profile.compose.navigation.myProfileFavorites.<anonymous> (MyProfileNavigation.kt:107)",
                    )
                }
                // No skip check guards this call, so the favorites screen recomposes every time
                // this lambda is invoked; the trailing 0 passes no changed flags on.
                FavoriteScreen(
                    capture1 as UserProfileAnswerClickHandler,
                    capture2 as UserProfileDelegateFunction,
                    capture3 as UserProfileAnswerClickHandler,
                    capture5 as UserProfileAnswerClickHandler,
                    capture4 as k_2,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -613597486, changed, -1,
                        "com.mivalin.meldevel.feature.user.profile.compose.navigation.userProfileTop.<anonymous> (UserProfileNavigation.kt:33)",
                    )
                }
                // The first two arguments are passed as null, and the captured k_2 values are
                // placed around the function and dispatcher in the order capture4, capture3,
                // capture5.
                UserProfileRoute(
                    null,
                    null,
                    capture4 as k_2,
                    capture1 as ArticleTopActionFunction,
                    capture2 as DispatchingLambda,
                    capture3 as k_2,
                    capture5 as k_2,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val items = capture1 as LazyPagingItems<*>
                val config = capture2 as VeltaZoRemoteConfigState
                val list = capture3 as List<*>
                val onClick = capture4 as k_2
                val onOtherClick = capture5 as k_2
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // When bits 1 and 2 of changed say nothing about the scope, the composer is asked
                // and 4 (changed) or 2 (same) is ORed in; otherwise the caller's flags are kept as
                // they are.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index is handled the same way in the next group: 32 when it changed, 16 when
                // it did not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when the bits under 0x93 equal 146, meaning scope same
                // (2), index same (16), bit 128 set and force bit 1 clear. For example, changed 0
                // with both inputs unchanged gives dirty 18; 18 and 0x93 is 18, not 146, so the
                // body still runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1741554110, dirty, -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.veltaZoItems.<anonymous> (VeltaZo.kt:412)",
                        )
                    }
                    // A paging slot that is not loaded yet yields null, and nothing is drawn for
                    // that index.
                    val item = items[index] as QuestionFeedContent?
                    if (item != null) {
                        // The two branches open replace groups with different keys, so the
                        // composer keeps a loaded item and an empty slot apart; the single
                        // endReplaceGroup below closes whichever group was opened.
                        composer.startReplaceGroup(566542260)
                        // animateItem from the item scope lets the row animate when the list
                        // changes. Shifting dirty left by 3 and masking with 0x380 moves the
                        // index's change bits from the 0x70 group into the group of the third
                        // argument, which is the index.
                        VeltaZoItem(
                            with(scope) { Modifier.animateItem() },
                            item,
                            index,
                            config,
                            list,
                            false,
                            0,
                            onClick,
                            onOtherClick,
                            null,
                            composer,
                            dirty shl 3 and 0x380 or 0x6000000,
                            0,
                            2208,
                        )
                    } else {
                        composer.startReplaceGroup(550340544)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Scope and index are unchanged, so the content composed before is kept.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val selectedTab = capture1 as MutableIntState
                val tabs = capture2 as List<*>
                val historyTab = capture3 as QuestionHistoryTab
                val coroutineScope = capture5 as a0_2
                val listState = capture4 as LazyListState
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // Only the scope is tracked here, with the same 4 or 2 encoding; the tab state is
                // read inside the body instead.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped when the bits under 0x83 equal 130: scope same (2), bit 128
                // set and force bit clear. With changed 0 and an unchanged scope the value is 2,
                // so the body runs.
                if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            35420962, changed, -1,
                            "com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryTabs.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionPostHistoryRoute.kt:154)",
                        )
                    }
                    val modifier = with(scope) { Modifier.animateItem() }
                    // Reading selectedTab.intValue during composition subscribes this body to that
                    // state, so a tab change recomposes the row. The tabs come from a
                    // ComposeLambda remembered under a fixed key, which holds the tab list,
                    // history tab, selected state, coroutine scope and list state.
                    TabRow(
                        selectedTab.intValue,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        rememberComposableLambda(
                            1807878794,
                            true,
                            ComposeLambda(tabs, historyTab, selectedTab, coroutineScope, listState),
                            composer,
                            54,
                        ),
                        composer,
                        1572864,
                        60,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val modifier = capture1 as Modifier
                val insets = capture2 as WindowInsets
                val topBar = capture3 as TopAppBarSlot
                val animation = capture5 as h_2
                val onBack = capture4 as a_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1254032276, changed, -1,
                        "com.mivalin.meldevel.feature.circle.chat.compose.navigation.belroTraViolationReport.<anonymous> (BelroTraNavigation.kt:289)",
                    )
                }
                // Decodes the typed route from the entry's arguments, so the circle, message, user
                // and content values come from the navigation call and not from the captures.
                val route = entry.toRoute(BelroTraViolationReportRoute::class)
                // The captured modifier is padded by the captured insets before it is passed on.
                ViolationReportRoute(
                    modifier.windowInsetsPadding(insets),
                    route.circleId,
                    route.messageId,
                    route.userId,
                    route.content,
                    topBar,
                    false,
                    animation,
                    onBack,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Every kind outside 0 to 4 ends up here and composes the home feed.
                val insets = capture1 as WindowInsets
                val modifier = capture2 as Modifier
                val suspensionState = capture3 as UserSuspensionState
                val actionHandler = capture5 as HomeActionHandler
                val refAdapter = capture4 as TopActionRefAdapter
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        634795432, changed, -1,
                        "com.mivalin.meldevel.feature.home.compose.navigation.homeNewMotherFeed.<anonymous> (HomeTopNavigation.kt:119)",
                    )
                }
                // asPaddingValues reads the insets inside composition, so the padding passed to
                // the screen follows changes to the insets.
                HomeMotherFeedScreen(
                    modifier,
                    insets.asPaddingValues(composer, 0),
                    null,
                    null,
                    suspensionState,
                    actionHandler,
                    refAdapter,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Every branch only emits UI, so the result is always Unit.
        return Unit
    }
}
