/*
 * Builds the chat category feed screen. A route composable collects the paged questions, the
 * daily-question state and the feature flags from Hilt view models. It then hands them, with the
 * event callbacks, to a stateless screen. The screen shows either a full error screen or a
 * pull-to-refresh list, and it reports refresh failures through the shared suspension state. A
 * pull-to-refresh first asks the paging items to refresh, then awaits the view model's refresh,
 * then scrolls to the top, so both sources reload before the list moves.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import dorratia.AdUnitLayouts
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.feature.question.feed.category.SuccessState
import app.content.DailyQuestion
import androidx.paging.compose.itemKey
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel
import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoEvents as CategoryListState
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import app.designsystem.MamariErrorScreen
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import com.mivalin.meldevel.ui.compose.isError
import com.mivalin.meldevel.ui.compose.isInitializedError
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

/**
 * The view models default to Hilt, so callers pass only layout, list state, events and suspension
 * state. The list state is hoisted, so the scroll position is owned outside this route.
 */
@Composable
fun CategoryChatVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    viewModel: CategoryDailyQuestionViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    categoryListState: CategoryListState,
    suspensionState: UserSuspensionState,
) {
    // The paging flow is collected as LazyPagingItems, and its load states drive both the error
    // screen and the refresh error report in the screen.
    val dailyQuestions = viewModel.pagedDailyQuestions.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // daily question updates only while the screen is started.
    val feedState by viewModel.dailyQuestionUiState.collectAsStateWithLifecycle()
    val featureFlagUiState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // Ad stocks are built for the flattened default ad layout, the current user and the Chat
    // category.
    val adStocks = rememberVeltaZoAdStocks(
        adLocations = AdUnitLayouts.flatten(AdUnitLayouts.createDefaultLayout()),
        user = viewModel.userRepository.currentUser,
        category = Question.Category.Chat
    )
    // The click callbacks come straight from the events object, imported under the alias
    // CategoryListState, so the screen never touches the view model for clicks.
    CategoryChatVeltaZoScreen(
        modifier = modifier,
        uiState = feedState,
        contentPadding = contentPadding,
        veltaZo = dailyQuestions,
        listState = listState,
        itemConfig = featureFlagUiState,
        adStocks = adStocks,
        onClickedDailyQuestion = categoryListState.onClickedDailyQuestion,
        onClickedQuestion = categoryListState.onClickedQuestion,
        onClickedUserIcon = categoryListState.onClickedUserIcon,
        onRefresh = remember(viewModel) {
            // remember keyed on the view model keeps one lambda instance across recompositions and
            // creates a new one only when the view model instance changes.
            suspend {
                viewModel.onRefresh()
            }
        },
        errorState = suspensionState,
    )
}

/**
 * Shows a full error screen when the first load failed, otherwise a pull-to-refresh list: the
 * daily question (once loaded), then the chat category's questions.
 */
@Composable
fun CategoryChatVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: CategoryFeedMarker,
    veltaZo: LazyPagingItems<Question>,
    listState: LazyListState,
    errorState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    onClickedDailyQuestion: (DailyQuestion) -> Unit,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit,
    onRefresh: suspend () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // This is read on every recomposition, so the checks below follow each change of the refresh
    // load state.
    val refresh = veltaZo.loadState.refresh
    // Report a failed refresh through the error state once.
    if (refresh.isError()) {
        // With a constant key, the effect runs once each time this branch enters composition.
        // While refresh stays in error, later recompositions do not report it again.
        LaunchedEffect(true) {
            // The cast assumes isError() matched a LoadState.Error.
            errorState.setError((refresh as LoadState.Error).error)
        }
    }
    if (veltaZo.isInitializedError()) {
        // retry() re-attempts the failed page loads, launched in the screen's coroutine scope.
        MamariErrorScreen(onRetryClicked = { coroutineScope.launch { veltaZo.retry() } })
    } else {
        // The questions reload with the daily question; the scroll to the first item waits until
        // both return.
        pullToRefreshPaging(
            modifier = modifier.fillMaxSize(),
            onRefresh = {
                veltaZo.refresh()
                onRefresh()
                listState.scrollToItem(0)
            },
            pagingItems = veltaZo,
            content = {
                LazyColumn(state = listState, contentPadding = contentPadding) {
                    // The daily question row exists only in SuccessState, so scrollToItem(0) lands
                    // on it when it is loaded and on the first question otherwise.
                    if (uiState is SuccessState) {
                        item(key = "daily-question") {
                            Text(
                                text = uiState.dailyQuestion.body.value,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onClickedDailyQuestion(uiState.dailyQuestion) }
                                    .padding(16.dp),
                            )
                        }
                    }
                    // Keys come from question ids, so ids must be unique across loaded pages,
                    // because LazyColumn rejects duplicate keys. Reading veltaZo[index] also lets
                    // paging load nearby pages, and a null placeholder draws nothing.
                    items(count = veltaZo.itemCount, key = veltaZo.itemKey { it.id.value }) { index ->
                        veltaZo[index]?.let { question ->
                            VeltaZoQuestion(
                                modifier = Modifier,
                                question = question,
                                isHighlighted = true,
                                isLoading = false,
                                onClickedQuestion = onClickedQuestion,
                                onClickedUserIcon = onClickedUserIcon,
                            )
                        }
                    }
                }
            }
        )
    }
}
