/*
 * Supplies the content for a navigation destination. It reads the CircleTopDestination route from
 * the back stack entry, converts the window insets into content padding and renders CircleTopRoute
 * with the chosen first page. List states and callbacks supplied at construction are passed
 * through. A list state left null is replaced by one remembered here.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopRoute
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import navigation.CircleTopDestination

class PickupNewestAndCircleContent(
    private val modifier: Modifier,
    private val windowInsets: WindowInsets,
    private val isAccessEmailAuthenticated: Boolean,
    private val articleFeedLazyListState: LazyListState?,
    private val circleTopLazyListState: LazyListState?,
    private val onCircleTopTabSelected: (Int) -> Unit,
    private val onOpenLoginRequested: (String) -> Unit,
    private val onArticleFeedRefresh: (Boolean) -> Unit,
    private val onArticleFeedLoginRequested: (String) -> Unit,
    private val onArticleFeedScrollToTopCompleted: (Int, Int) -> Unit,
) : (
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // toRoute decodes the typed route from the arguments of the entry.
        val navEntry = backStackEntry.toRoute<CircleTopDestination>()
        val contentPadding = windowInsets.asPaddingValues()
        // The tab number is treated as an index into TopPage. Any index out of range, such as -1,
        // makes getOrNull return null, so JOINED is used.
        val initialTopPage = TopPage.entries.getOrNull(navEntry.initialTab) ?: TopPage.JOINED
        // A missing list state is created with rememberLazyListState, so its scroll position
        // belongs to this destination's composition rather than to the caller.
        CircleTopRoute(
            modifier = modifier,
            contentPadding = contentPadding,
            initialTopPage = initialTopPage,
            initialPaneState = null,
            isAccessEmailAuthenticated = isAccessEmailAuthenticated,
            onTopPageChange = null,
            articleFeedLazyListState = articleFeedLazyListState ?: rememberLazyListState(),
            circleTopLazyListState = circleTopLazyListState ?: rememberLazyListState(),
            onCircleTopTabSelected = onCircleTopTabSelected,
            onOpenLoginRequested = onOpenLoginRequested,
            onArticleFeedRefresh = onArticleFeedRefresh,
            onArticleFeedLoginSucceeded = onArticleFeedLoginRequested,
            onArticleFeedScrollToTopHandled = onArticleFeedScrollToTopCompleted,
        )
    }
}
