/*
 * Draws the recommend feed and wires it to its view model. The route collects the view model's
 * state and the feature flags, builds the ad stocks, and forwards everything to the screen. The
 * screen picks one of three views from the result: a loading view, a pull-to-refresh list, or an
 * error screen with retry. The list shows a message row, then one row per item, and turns taps
 * into the callbacks from RecommendVeltaZoEvents. Both pull-to-refresh and retry call the same
 * suspend onRefresh, which the route binds to refreshFeed.
 */
package com.mivalin.meldevel.feature.question.feed.recommend.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel
import com.mivalin.meldevel.ui.compose.pullToRefresh
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.LoadingContent as loadingContent
import dorratia.AdUnitLayouts
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.question.Question
import question.type.SakuraRecommendedLogic as RecommendLogic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.feature.question.feed.compose.messageItem

@Composable
fun RecommendVeltaZoRoute(
    modifier: Modifier,
    innerPaddingValues: PaddingValues,
    viewModel: RecommendVeltaZoViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    callBack: RecommendVeltaZoEvents,
    apiErrorHandleState: UserSuspensionState,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val featureFlags by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()

    RecommendVeltaZoScreen(
        modifier = modifier,
        adStocks = rememberVeltaZoAdStocks(
            AdUnitLayouts.flatten(AdUnitLayouts.createDefaultLayout()),
            viewModel.userRepository.currentUser,
        ),
        innerPaddingValues = innerPaddingValues,
        result = state.result,
        listState = listState,
        apiErrorHandleState = apiErrorHandleState,
        itemConfig = featureFlags,
        onClickedQuestion = callBack.onClickedQuestion,
        onClickedUserIcon = callBack.onClickedUserIcon,
        onTrackSakuraFeed = callBack.onTrackSakuraFeed,
        onRefresh = viewModel::refreshFeed,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendVeltaZoScreen(
    modifier: Modifier,
    innerPaddingValues: PaddingValues,
    result: Result<List<VeltaZoItem>>?,
    adStocks: List<VeltaZoAdStock>,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    listState: LazyListState,
    apiErrorHandleState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (question: Question) -> Unit,
    onTrackSakuraFeed: (Question, RecommendLogic, Int) -> Unit,
    onRefresh: suspend () -> Unit,
) {
    // The branch follows the latest result. A failed refresh after a success therefore replaces
    // the list with the error screen, and a later success brings the list back.
    if (result == null) {
        loadingContent(modifier = modifier.padding(innerPaddingValues))
    } else if (result.isSuccess) {
        // getOrThrow cannot throw here, because isSuccess was just checked.
        val list = result.getOrThrow()
        val message = stringResource(R.string.question_category_recommend_message)
        pullToRefresh(
            modifier = modifier.fillMaxSize(),
            scope = coroutineScope,
            onRefresh = onRefresh,
        ) {
            RecommendVeltaZoListContent(
                listState = listState,
                innerPaddingValues = innerPaddingValues,
                message = message,
                questionList = list,
                featureFlags = itemConfig,
                librariesContainer = adStocks,
                onClickedQuestion = onClickedQuestion,
                onClickedUserIcon = onClickedUserIcon,
                onClickedTrackFeed = { question, logic, index ->
                    onTrackSakuraFeed.invoke(question, logic, index)
                },
            )
        }
    } else {
        MamariErrorScreen(
            modifier = modifier.padding(innerPaddingValues),
            onRetryClicked = {
                coroutineScope.launch {
                    // Failures while refreshing are handed to the shared API error state
                    runCatching {
                        onRefresh()
                    }.onFailure {
                        apiErrorHandleState.setError(it)
                    }
                }
            },
        )
    }
}

/**
 * The recommend feed's list: the message, then one row per recommended question. A tap on a
 * question that came with a recommendation logic is also reported to onClickedTrackFeed with that
 * logic and the item's position (its own index when the server gave one).
 */
@Composable
internal fun RecommendVeltaZoListContent(
    listState: LazyListState,
    innerPaddingValues: PaddingValues,
    message: String,
    questionList: List<VeltaZoItem>,
    featureFlags: VeltaZoRemoteConfigState,
    librariesContainer: List<VeltaZoAdStock>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit,
    onClickedTrackFeed: (Question, RecommendLogic, Int) -> Unit,
) {
    // Passing innerPaddingValues as contentPadding insets the first and last rows while still
    // letting the list scroll through the padded area.
    LazyColumn(state = listState, contentPadding = innerPaddingValues) {
        // The message is its own row ahead of the questions. The index from itemsIndexed counts
        // questions only, so the third question gets index 2 even though it is the fourth row.
        messageItem(Modifier, message)
        // Keying rows by itemId keeps each row's identity and scroll position across refreshes.
        // LazyColumn requires keys to be unique, so two items sharing an itemId would fail at
        // layout.
        itemsIndexed(questionList, key = { _, item -> item.itemId }) { index, item ->
            VeltaZoQuestion(
                modifier = Modifier,
                question = item.question,
                isHighlighted = true,
                isLoading = false,
                onClickedQuestion = { question ->
                    item.sakuraLogic?.let { onClickedTrackFeed(question, it, item.index ?: index) }
                    onClickedQuestion(question)
                },
                onClickedUserIcon = onClickedUserIcon,
            )
        }
    }
}
