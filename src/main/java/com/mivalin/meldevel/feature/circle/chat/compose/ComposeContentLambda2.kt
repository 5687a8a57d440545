package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.foundation.lazy.LazyColumn
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.designsystem.MamariErrorScreen
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.feature.question.feed.favorite.FavoriteFeedComposables
import com.mivalin.meldevel.feature.question.feed.favorite.RefreshErrorHandler as LoadErrorEffect
import com.mivalin.meldevel.feature.question.feed.favorite.ScrollToTopEffect as ListStateEffect
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler as ProfileItemListener
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction as ProfileItemOptions
import com.mivalin.meldevel.ui.compose.EmptyListContent
import app.veltazo.VeltaZoRemoteConfigState as FeedDateFormat

/**
 * Holds the captured values of the favorites feed's content (case 3; the older screens' cases are kept in
 * ComposeContentLambda2OlderScreensLibraryInlines.kt).
 */
class ComposeContentLambda2(
    private val loadState: LoadState,
    private val onRefresh: (Throwable) -> Unit,
    private val items: LazyPagingItems<*>,
    private val listState: LazyListState,
    private val dateFormat: FeedDateFormat,
    private val profileListener: ProfileItemListener,
    private val profileOptions: ProfileItemOptions,
) {

    // Composable content of the favorite feed.
    @Composable
    operator fun invoke(p1: Any?) {
        val state = loadState
        val isError = state is LoadState.Error
        if (isError) {
            // With a constant key, the effect starts once when this branch enters
            // composition. A new onRefresh or Error state does not restart it while the
            // screen stays in this branch.
            LaunchedEffect(true) { LoadErrorEffect(onRefresh, state) }

            // The retry action is remembered per items instance, so the error screen keeps the
            // same callback across recompositions.
            val onRetry = remember(items) { { items.retry() } }
            MamariErrorScreen(onRetryClicked = onRetry)
        } else {
            // Error is handled above, so Loading and NotLoading together cover the
            // remaining LoadState subtypes.
            // An empty list shows the placeholder whether the state is loading or
            // done.
            if (items.itemCount == 0) {
                EmptyListContent { FavoriteFeedComposables.favoriteFeedContent.invoke(currentComposer, 0) }
            } else {
                // This is keyed on the LoadState, so the effect restarts on every
                // Loading/NotLoading change while the list is shown.
                LaunchedEffect(state) { ListStateEffect(listState) }
                // This lets scrolling of the Compose list reach an enclosing
                // View-based nested-scroll parent.
                val touchEventPropagator = rememberNestedScrollInteropConnection()
                val listModifier = Modifier
                    .nestedScroll(connection = touchEventPropagator)
                LazyColumn(
                    modifier = listModifier,
                    state = listState,
                ) {
                    // The favorite questions: a tap opens the question, the icon the asker's profile.
                    items(items.itemCount) { index ->
                        val item = items[index] as? VeltaZoItem ?: return@items
                        VeltaZoQuestion(
                            modifier = Modifier,
                            question = item.question,
                            isHighlighted = false,
                            isLoading = false,
                            onClickedQuestion = { profileListener(it) },
                            onClickedUserIcon = { profileOptions(it.user) },
                        )
                    }
                }
            }
        }
    }
}
