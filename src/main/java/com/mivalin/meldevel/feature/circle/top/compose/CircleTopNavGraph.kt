/*
 * Fills a navigation graph with two destinations, the circle list and the circle show screen, and
 * wires both to callbacks on the shared CircleTopState. invoke receives only the NavGraphBuilder.
 * Everything else comes through the constructor: insets, the two list scroll states, the snackbar
 * and tracking callbacks, and two MutableState holders. The same onShowErrorSnackbar is handed to
 * both destinations.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import navigation.NavContentRenderer
import circle.navigation.CircleShowRoute as BelroTraRoute
import circle.navigation.CircleTopRoute as CircleListRoute
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupNewestAndCircleContent

/**
 * The two LazyListStates are passed in rather than created inside a destination, so scroll
 * positions are held by whoever owns this object.
 */
internal class CircleTopNavGraph(
    val windowInsets: WindowInsets,
    val hasTopBar: Boolean,
    val circleListState: LazyListState,
    val chatListState: LazyListState,
    val navigator: CircleTopState,
    val onShowErrorSnackbar: suspend (Throwable) -> Unit,
    val onTrackEvent: (Any?) -> Unit,
    val pendingRoute: MutableState<Any?>,
    val selectedTab: MutableState<Any?>,
) : (Any?) -> Unit {
    /**
     * Registers the list and chat destinations. Both use navigateToBelroTra, so a circle can be
     * opened from either screen.
     */
    override fun invoke(p1: Any?) {
        // Throws ClassCastException if invoked with anything other than a NavGraphBuilder.
        val it = p1 as NavGraphBuilder

        // composable<CircleListRoute> の部分
        val lambda = PickupNewestAndCircleContent(
            modifier = Modifier,
            windowInsets = windowInsets,
            hasTopBar = hasTopBar,
            circleListState = circleListState,
            chatListState = chatListState,
            androidx.compose.foundation.contextmenu.c(navigator, 22),
            onNavigateToCircle = navigator::navigateToBelroTra,
            StateSetterLambda(pendingRoute, 9),
            onNavigateToNotificationLink = navigator::navigateToNotificationLink,
            onShowErrorSnackbar = onShowErrorSnackbar,
        )
        // Destinations are matched by route type: CircleListRoute here, and below BelroTraRoute,
        // an alias of CircleShowRoute. CircleShowRoute is the route navigateToBelroTraCoroutine
        // builds from a raw circle id.
        it.composable<CircleListRoute>(
            content = lambda,
        )

        // composable<BelroTraRoute> の部分
        it.composable<BelroTraRoute>(
            content = NavContentRenderer(
                modifier = Modifier,
                windowInsets = windowInsets,
                onNavigateToCircle = navigator::navigateToBelroTra,
                onNavigateToGuideline = navigator::navigateToGuideline,
                StateSetterLambda(selectedTab, 8),
                onShowErrorSnackbar = onShowErrorSnackbar,
                onTrackEvent = onTrackEvent,
            ),
        )
    }
}
