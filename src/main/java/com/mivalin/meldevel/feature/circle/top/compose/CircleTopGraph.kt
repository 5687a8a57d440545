package com.mivalin.meldevel.feature.circle.top.compose

import android.content.Intent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.circle.model.CircleEntity
import circle.navigation.CircleShowRoute
import circle.navigation.CircleTopDestination
import circle.navigation.CircleTopRoute
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowRoute as CircleShowScreenRoute
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.util.AnalyticsTracker
import screen.ScreenViewParams

/**
 * The circle top's tracking state: the tab page last shown on the circle list.
 */
internal data class CircleTopTrackingState(val page: TopPage)

/**
 * Sends the screen view of the destination shown: the list's shown tab, or the shown circle once
 * it has loaded. Nothing is sent until the destination has told which tab/circle it shows.
 */
internal fun AnalyticsTracker.trackScreenView(
    destination: CircleTopDestination?,
    trackingState: MutableState<CircleTopTrackingState?>,
    screenViewParamsState: MutableState<ScreenViewParams?>,
) {
    when (destination) {
        CircleTopDestination.CIRCLE_TOP -> trackingState.value?.let {
            trackPageView("/circles/${it.page.name.lowercase()}")
        }
        CircleTopDestination.CIRCLE_SHOW -> screenViewParamsState.value?.let {
            trackPageView(it.path, it.title)
        }
        null -> Unit
    }
}

/**
 * The circle top's two destinations: the circle list (tabs joined/all) and one circle's page.
 */
internal fun NavGraphBuilder.circleTopGraph(
    windowInsets: WindowInsets,
    hasTopBar: Boolean,
    circleListState: LazyListState,
    chatListState: LazyListState,
    state: CircleTopState,
    onShowErrorSnackbar: (throwable: Throwable?, message: String?) -> Unit,
    onTrackEvent: (String) -> Unit,
    trackingState: MutableState<CircleTopTrackingState?>,
    screenViewParamsState: MutableState<ScreenViewParams?>,
) {
    // Opens the chat of a circle (TopActionRefAdapter kind 13 on the circle top's state).
    val openBelroTra = TopActionRefAdapter(
        1, state, CircleTopState::class.java, "navigateToBelroTra",
        "navigateToBelroTra(Lapp/circle/model/CircleEntity;)V", 0, 13,
    )
    composable<CircleTopRoute> { entry ->
        CircleTopRoute(
            modifier = Modifier,
            contentPadding = windowInsets.asPaddingValues(),
            topPage = TopPage.entries[entry.toRoute<CircleTopRoute>().initialPageIndex],
            reloadable = hasTopBar,
            listState = circleListState,
            networkErrorListState = chatListState,
            menuState = {},
            // As the compiled graph (CircleTopNavGraph): rows open the chat, notice links open.
            topActionRef = { openBelroTra(it) },
            onShownTab = { trackingState.value = CircleTopTrackingState(it) },
            bottomActionRef = { uri -> state.context.startActivity(Intent(Intent.ACTION_VIEW, uri)) },
            onShowErrorSnackbar = { label ->
                onShowErrorSnackbar(null, label)
                SnackbarResult.Dismissed
            },
        )
    }
    composable<CircleShowRoute> {
        CircleShowScreenRoute(
            modifier = Modifier,
            onClickedBelroTra = { circle: CircleEntity -> openBelroTra(circle) },
            // As the compiled graph (CircleTopNavGraph): the page's tag link opens the circle guideline.
            onClickedTag = { ArticleTopActionFunction(state, 5)() },
            onShownCircle = { circle: CircleEntity ->
                screenViewParamsState.value = ScreenViewParams("/circles/${circle.id.value}", circle.name)
            },
            onShowErrorSnackbar = { error: ErrorDisplayState ->
                onShowErrorSnackbar(error.error, error.actionLabel)
                false
            },
            onTrackEvent = { state.onEvent(it) },
        )
    }
}
