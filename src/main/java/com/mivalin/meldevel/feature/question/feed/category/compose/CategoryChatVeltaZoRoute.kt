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
import com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel
import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoEvents as CategoryListState
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import app.designsystem.MamariErrorScreen
import androidx.paging.LoadState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import kotlinx.coroutines.launch
import com.mivalin.meldevel.ui.compose.isError
import com.mivalin.meldevel.ui.compose.isInitializedError
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

/**
 * Wires the category view model, the feature flags and the Chat ad stocks into the screen. Every
 * tap goes to the categoryListState callbacks.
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
    val dailyQuestions = viewModel.pagedDailyQuestions.collectAsLazyPagingItems()
    val feedState by viewModel.dailyQuestionUiState.collectAsStateWithLifecycle()
    val featureFlagUiState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // Ad stocks are built for the Chat category and for the current user read at composition time.
    val adStocks = rememberVeltaZoAdStocks(
        currentUser = viewModel.userRepository.currentUser,
        category = Question.Category.Chat
    )
    CategoryChatVeltaZoScreen(
        modifier = modifier,
        uiState = feedState,
        contentPadding = contentPadding,
        veltaZo = dailyQuestions,
        listState = listState,
        itemConfig = featureFlagUiState,
        adStocks = adStocks,
        onClickedDailyQuestion = categoryListState.onClickedDailyQuestion,
        onShownTopBanner = categoryListState.onShownTopBanner,
        onClickedTopBanner = categoryListState.onClickedTopBanner,
        onRefresh = remember(viewModel) {
            // Keyed on viewModel, so the same refresh lambda survives recompositions and is
            // rebuilt only when the view model changes.
            suspend {
                viewModel.onRefresh()
            }
        },
        errorState = suspensionState,
    )
}

/**
 * Shows a full error screen when the first load failed, otherwise a pull-to-refresh list. Product,
 * user icon and card taps all reach onClickedDailyQuestion as VeltaZoEvent values.
 */
@Composable
fun CategoryChatVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: CategoryFeedMarker,
    veltaZo: LazyPagingItems<VeltaZoItem>,
    listState: LazyListState,
    errorState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<AdStock<*>>,
    onClickedDailyQuestion: (VeltaZoEvent) -> Unit,
    onShownTopBanner: androidx.compose.foundation.m,
    onClickedTopBanner: (String) -> Unit,
    onRefresh: suspend () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val refresh = veltaZo.loadState.refresh
    // Report a failed refresh through the error state once.
    if (refresh.isError()) {
        // The key never changes, so the effect runs once while the error persists. It runs again
        // only after refresh leaves the error state and then fails again.
        LaunchedEffect(true) {
            errorState.setError((refresh as LoadState.Error).error)
        }
    }
    if (veltaZo.isInitializedError()) {
        // The retry runs from a click handler outside composition, so it is launched in the
        // remembered scope.
        MamariErrorScreen(onRetryClicked = { coroutineScope.launch { veltaZo.retry() } })
    } else {
        // The scroll to the first item waits until onRefresh returns. Each row's content type
        // pairs its ad placeholder type with whether it sits at the first ad stock's placed index,
        // so that slot is reused only by matching rows.
        pullToRefreshPaging(
            modifier = modifier.fillMaxSize(),
            onRefresh = {
                onRefresh()
                listState.scrollToItem(0)
            },
            pagingItems = veltaZo,
            content = {
                ComposeContent(
                    listScrollState = listState,
                    modifier = modifier,
                    contentPaddingValues = contentPadding,
                    uiState = uiState,
                    itemConfig = itemConfig,
                    onClickedQuestion = onClickedDailyQuestion,
                    questions = veltaZo,
                    onShownTopBanner = onShownTopBanner,
                    onClickedTopBanner = onClickedTopBanner,
                    customContent = { findFirstVisibleItemIndex ->
                        VeltaZoDisableButton(
                            findFirstVisibleItemIndex = findFirstVisibleItemIndex,
                            category = Question.Category.Chat
                        )
                    },
                    itemKey = { it.toUniqueString() },
                    itemContentType = { (_, adStock, index, _) ->
                        Pair(
                            adStock?.adPlaceholderType,
                            index == adStocks.getOrNull(0)?.placedIndex
                        )
                    },
                    itemContent = { (data, adStock, _, userAllowedAdConversion) ->
                        SwitchedCardContent(
                            data = data,
                            itemConfig = itemConfig,
                            adStock = adStock,
                            userAllowedAdConversion = userAllowedAdConversion,
                            isChild = false,
                            onChangeScreenProductName = { product, uniqueQuestionId ->
                                onClickedDailyQuestion(
                                    VeltaZoEvent.OnClickedProduct(
                                        uniqueQuestionId,
                                        product
                                    )
                                )
                            },
                            onChangeScreenUser = { question ->
                                onClickedDailyQuestion(
                                    VeltaZoEvent.OnClickedUserIcon(
                                        question
                                    )
                                )
                            },
                            onClickedCard = { question ->
                                onClickedDailyQuestion(
                                    VeltaZoEvent.OnClickedQuestion(
                                        question
                                    )
                                )
                            },
                        )
                    },
                )
            }
        )
    }
}
