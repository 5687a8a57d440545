/*
 * Supplies composable content for two screens through one four-argument function object: a
 * navigation destination showing the user's own profile, and a pager page showing either the
 * joined circles or all circles. The private constructor stores twelve untyped slots plus a kind.
 * Each public constructor fills the same slots with values of its own types and fixes kind at 0 or
 * 1. invoke casts its four arguments to a scope, a value, the Composer and the changed flags, then
 * casts each slot back to the type its screen needs. A slot read under the other kind's type
 * throws a cast exception, so the slot order in the constructors and in invoke must stay in step.
 */
package app.compose.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState
import com.mivalin.meldevel.feature.circle.top.compose.AllCirclesPage
import com.mivalin.meldevel.feature.circle.top.compose.JoinedCirclesPage
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileRoute
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileCallbackReference
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction

/**
 * Each slot name gives the value it holds for kind 0 and then for kind 1; for example,
 * producerOrPadding holds a DiagnosisChildProducer or a PaddingValues. onItemEvent and
 * onSecondaryEvent are typed as functions because both kinds use them that way.
 */
public class ScreenContentLambda private constructor(
    private val producerOrPadding: Any?,
    private val callbackReferenceOrJoinedState: Any?,
    private val delegateOrScope: Any?,
    private val delegateOrJoinedListState: Any?,
    private val actionOrNotificationInfo: Any?,
    private val actionReference: Any?,
    private val navigationActionOrActionReference: Any?,
    private val onItemEvent: Function1<*, *>,
    private val navigationActionOrOnAction: Any?,
    private val navigationActionOrPagingItems: Any?,
    private val actionReferenceOrAllListState: Any?,
    private val onSecondaryEvent: Function1<*, *>,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds the profile destination with kind 0. onItemEvent goes into the eighth slot, between
     * the first and second navigation actions, which matches the order invoke reads them back.
     */
    public constructor(
        diagnosisChildProducer: DiagnosisChildProducer,
        callbackReference: UserProfileCallbackReference,
        firstDelegate: UserProfileDelegateFunction,
        secondDelegate: UserProfileDelegateFunction,
        firstAction: ArticleTopActionFunction,
        secondAction: ArticleTopActionFunction,
        firstNavigationAction: ProfileNavigationAction,
        secondNavigationAction: ProfileNavigationAction,
        thirdNavigationAction: ProfileNavigationAction,
        topActionReference: TopActionRefAdapter,
        onItemEvent: Function1<*, *>,
        onSecondaryEvent: Function1<*, *>
    ) : this(diagnosisChildProducer, callbackReference, firstDelegate, secondDelegate, firstAction, secondAction, firstNavigationAction, onItemEvent, secondNavigationAction, thirdNavigationAction, topActionReference, onSecondaryEvent, 0)

    /**
     * Builds the circle pager with kind 1. The two action references fill the sixth and seventh
     * slots, and onAction, pagingItems and allListState fill the ninth to eleventh.
     */
    public constructor(
        contentPadding: PaddingValues,
        joinedCirclesState: JoinedCirclesState,
        scope: kotlinx.coroutines.a0_2,
        joinedListState: LazyListState,
        notificationInfo: CircleNotificationInfo,
        firstActionReference: TopActionRefAdapter,
        secondActionReference: TopActionRefAdapter,
        onItemEvent: Function1<*, *>,
        onAction: Function2<*, *, *>,
        pagingItems: LazyPagingItems<*>,
        allListState: LazyListState,
        onSecondaryEvent: Function1<*, *>
    ) : this(contentPadding, joinedCirclesState, scope, joinedListState, notificationInfo, firstActionReference, secondActionReference, onItemEvent, onAction, pagingItems, allListState, onSecondaryEvent, 1)

    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 expects an AnimatedContentScope receiver and a NavBackStackEntry; neither
                // is used beyond the cast.
                scopeArg as AnimatedContentScope
                valueArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // A trace section opens only while tracing is in progress, and the end below has
                // the same check, so start and end always pair up.
                if (isTraceInProgress()) {
                    traceEventStart(277653755, changed, -1, "com.mivalin.meldevel.feature.user.profile.compose.navigation.myProfileTop.<anonymous> (MyProfileNavigation.kt:77)")
                }
                // Every argument after the three nulls is a slot cast back to its profile type, in
                // the order the first constructor stored them.
                MyProfileRoute(
                    null, null, null,
                    producerOrPadding as DiagnosisChildProducer,
                    callbackReferenceOrJoinedState as UserProfileCallbackReference,
                    delegateOrScope as UserProfileDelegateFunction,
                    delegateOrJoinedListState as UserProfileDelegateFunction,
                    actionOrNotificationInfo as ArticleTopActionFunction,
                    actionReference as ArticleTopActionFunction,
                    navigationActionOrActionReference as ProfileNavigationAction,
                    navigationActionOrOnAction as ProfileNavigationAction,
                    navigationActionOrPagingItems as ProfileNavigationAction,
                    actionReferenceOrAllListState as TopActionRefAdapter,
                    onItemEvent,
                    onSecondaryEvent,
                    composer, 0, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                // Only kind 1 reaches this branch, because the public constructors create no other
                // kind; the value is the page index.
                scopeArg as PagerScope
                val page = valueArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(1186240663, changed, -1, "com.mivalin.meldevel.feature.circle.top.compose.CircleTopScreen.<anonymous>.<anonymous> (CircleTopRoute.kt:248)")
                }
                // A page index outside TopPage.entries throws IndexOutOfBoundsException before any
                // group is started.
                when (TopPage.entries[page]) {
                    TopPage.JOINED -> {
                        // Each page sits in its own replace group with a distinct key, so
                        // switching pages replaces the composed content instead of matching it
                        // against the other page's.
                        composer.startReplaceGroup(1810947545)
                        // The joined page takes the joined state, the joined list state, the first
                        // action reference and onItemEvent. The padding, the
                        // kotlinx.coroutines.a0_2 value, the notification info, the second action
                        // reference and onAction are shared with the all page. The nested scroll
                        // interop connection lets scrolling in the page take part in nested
                        // scrolling with an enclosing View-based parent.
                        JoinedCirclesPage(
                            Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                            producerOrPadding as PaddingValues,
                            callbackReferenceOrJoinedState as JoinedCirclesState,
                            delegateOrScope as kotlinx.coroutines.a0_2,
                            delegateOrJoinedListState as LazyListState,
                            actionOrNotificationInfo as CircleNotificationInfo,
                            actionReference as TopActionRefAdapter,
                            navigationActionOrActionReference as TopActionRefAdapter,
                            onItemEvent,
                            navigationActionOrOnAction as Function2<*, *, *>,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    TopPage.ALL -> {
                        composer.startReplaceGroup(1810970278)
                        // The all page reads the paging items and the all list state, and it gets
                        // onSecondaryEvent where the joined page gets onItemEvent.
                        AllCirclesPage(
                            Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
                            producerOrPadding as PaddingValues,
                            navigationActionOrPagingItems as LazyPagingItems<*>,
                            delegateOrScope as kotlinx.coroutines.a0_2,
                            actionReferenceOrAllListState as LazyListState,
                            actionOrNotificationInfo as CircleNotificationInfo,
                            onSecondaryEvent,
                            navigationActionOrActionReference as TopActionRefAdapter,
                            navigationActionOrOnAction as Function2<*, *, *>,
                            composer, LazyPagingItems.`$stable` shl 6
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // The group is closed before the throw so the composer's start and end
                        // calls stay balanced; this branch runs only for a TopPage entry other
                        // than JOINED and ALL.
                        composer.startReplaceGroup(1810945802)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Closes the trace section opened for this same call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
