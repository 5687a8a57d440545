/*
 * Shows a paged feed of unanswered questions with fixed sections above it. The route reads paging
 * data and UI state from the unanswered view model and remote flags from the feature flag view
 * model, builds ad stocks, and passes all of it to the screen with the click handlers from
 * eventListener. The screen first checks the refresh load state: a failure is reported to the
 * suspension state, and if no rows are loaded, an error screen with retry replaces the list.
 * Otherwise a pull-to-refresh LazyColumn shows the top section, the lottery and first questions
 * (their order set by the UI state), a title, and the paged rows with ads.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.feature.question.feed.compose.lotteryWebViewItem
import com.mivalin.meldevel.feature.question.feed.compose.questionsItem
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.unanswered.Success
import com.mivalin.meldevel.feature.question.feed.unanswered.SuccessMatching
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredFeedSource
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging

import app.designsystem.MamariErrorScreen

import dorratia.AdUnit

import feed.FeedItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

/**
 * Click events pass through from eventListener unchanged; only the refresh callback is built here.
 */
@Composable
fun UnansweredVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    unansweredFeedViewModel: UnansweredQuestionsViewModel = hiltViewModel(),
    featureFlagsViewModel: FeatureFlagViewModel = hiltViewModel(),
    lazyListState: LazyListState,
    scope: CoroutineScope = rememberCoroutineScope(),
    eventListener: UnansweredVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    // The feed rows are the domain VeltaZoItem, read by the feed layer as FeedItem.
    val lazyPagingItems = remember(unansweredFeedViewModel) {
        // Keying remember on the view model keeps one mapped flow across recompositions, so
        // collection does not restart; a different view model instance gives a new flow. The inner
        // map returns each row as it is and only widens its type.
        unansweredFeedViewModel.pagingData.map { data -> data.map<_, FeedItem> { it } }
    }.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle keeps the latest state and pauses collection while the lifecycle
    // is below STARTED.
    val uiState by unansweredFeedViewModel.uiState.collectAsStateWithLifecycle()
    // The flags state is used as a whole for itemConfig, and two of its flags are also passed as
    // separate arguments.
    val featureFlagsState by featureFlagsViewModel.featureFlags.collectAsStateWithLifecycle()
    // Three rectangle ad units are requested, and the user is read from the repository's
    // currentUser.
    val adStocks = rememberVeltaZoAdStocks(
        adLocations = arrayListOf(AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3, AdUnit.RECTANGLE_4),
        user = unansweredFeedViewModel.userRepository.currentUser,
    )
    UnansweredVeltaZoScreen(
        uiState = uiState,
        veltaZo = lazyPagingItems,
        itemConfig = featureFlagsState,
        adStocks = adStocks,
        showAnsweredCount = featureFlagsState.showAnsweredCount,
        showOverflowReadMore = featureFlagsState.showOverflowReadMore,
        modifier = modifier,
        listState = lazyListState,
        contentPadding = contentPadding,
        onClickedUnansweredQuestion = eventListener.onClickedUnansweredQuestion,
        onClickedUserIcon = eventListener.onClickedUserIcon,
        onClickedMatchingQuestion = eventListener.onClickedMatchingQuestion,
        onClickedRequestQuestion = eventListener.onClickedRequestQuestion,
        onClickedFirstQuestion = eventListener.onClickedFirstQuestion,
        onClickedMoreMatchingQuestion = eventListener.onClickedMoreMatchingQuestion,
        onClickedMoreRequestQuestion = eventListener.onClickedMoreRequestQuestion,
        onClickedMoreFirstQuestion = eventListener.onClickedMoreFirstQuestion,
        onClickedEntryLottery = eventListener.onClickedEntryLottery,
        onRefresh = { lazyPagingItems.refresh() },
        userSuspensionState = userSuspensionState,
    )
}

/**
 * The unanswered feed: the top section (answer-request or matching questions), the lottery entry,
 * first questions, then the paged unanswered questions. With top questions the order is top,
 * lottery, first questions; without them, first questions come before the lottery.
 */
@Composable
fun UnansweredVeltaZoScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    uiState: UnansweredFeedSource,
    veltaZo: LazyPagingItems<FeedItem>,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<GoogleAdFeedInfo>,
    listState: LazyListState = rememberLazyListState(),
    userSuspensionState: UserSuspensionState,
    showAnsweredCount: Boolean,
    showOverflowReadMore: Boolean,
    onClickedUnansweredQuestion: (question: Question) -> Unit,
    onClickedUserIcon: (user: User) -> Unit,
    onClickedMatchingQuestion: (question: Question) -> Unit,
    onClickedRequestQuestion: (question: Question) -> Unit,
    onClickedFirstQuestion: (question: Question) -> Unit,
    onClickedMoreMatchingQuestion: () -> Unit,
    onClickedMoreRequestQuestion: () -> Unit,
    onClickedMoreFirstQuestion: () -> Unit,
    onClickedEntryLottery: () -> Unit,
    onRefresh: suspend () -> Unit,
) {
    // This one value drives both the error reporting and the choice of error screen over the list.
    val refreshLoadState = veltaZo.loadState.refresh
    val coroutineScope = rememberCoroutineScope()

    // A failed refresh is handed to the suspension state, which shows the API error.
    if (refreshLoadState is LoadState.Error) {
        // Keyed on the Error instance, the effect runs once per new failure, not on every
        // recomposition while the same error stays.
        LaunchedEffect(refreshLoadState) {
            userSuspensionState.setError(refreshLoadState.error)
        }
    }

    // A failed first load with nothing to show replaces the whole list. Retry does a full refresh.
    if (refreshLoadState is LoadState.Error && veltaZo.itemCount == 0) {
        // This applies only when itemCount is 0. If a refresh fails while rows are already loaded,
        // the error is still reported above, but the old list stays on screen. Retry calls refresh
        // on the paging items directly, not the onRefresh callback passed in.
        MamariErrorScreen(
            modifier = modifier.fillMaxSize(),
            isError = true,
            contentPadding = contentPadding,
            onRetryClicked = { coroutineScope.launch { veltaZo.refresh() } },
        )
        // Returning skips the list for this composition. When the refresh leaves Error or rows
        // arrive, the list is composed again.
        return
    }

    // onRefresh is a suspend function, so the scroll starts only after it returns. From the route
    // it just calls refresh() and returns at once.
    pullToRefreshPaging(
        modifier = modifier.fillMaxSize(),
        pagingItems = veltaZo,
        onRefresh = {
            // The list is back at the top once the reload has started.
            onRefresh()
            listState.animateScrollToItem(0)
        },
    ) {
        // Read here because stringResource is composable and the semantics lambda is not.
        val unansweredFeedContentDescription = stringResource(R.string.fragment_question_feed_unanswered_list)
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            modifier = Modifier
                .fillMaxSize()
                .semantics { contentDescription = unansweredFeedContentDescription }
        ) {
            // Success and any other state use the request handlers; any other state has no lists.
            val isMatching = uiState is SuccessMatching
            // For example, SuccessMatching with 3 matching and 2 first questions gives questions =
            // those 3, firstQuestions = those 2 and isMatching = true, so the top section uses the
            // matching handlers. Success takes the answer-request questions and the request
            // handlers.
            val (questions, firstQuestions) = when (uiState) {
                is SuccessMatching -> uiState.matchingQuestions to uiState.firstQuestions
                is Success -> uiState.answerRequestQuestions to uiState.firstQuestions
                else -> emptyList<Question>() to emptyList<Question>()
            }
            // The lambda runs inside the LazyColumn scope, so calling it adds rows to this same
            // list. It adds nothing when firstQuestions is empty, and each branch below calls it
            // exactly once.
            val firstQuestionsItem = {
                if (firstQuestions.isNotEmpty()) {
                    questionsItem(
                        modifier = Modifier.padding(bottom = 8.dp),
                        questions = firstQuestions,
                        showTopDivider = false,
                        showBottomDivider = false,
                        index = 1,
                        titleRes = R.string.list_item_question_first_question_title,
                        onClickedQuestion = onClickedFirstQuestion,
                        onClickedUserIcon = onClickedUserIcon,
                        onClickedButton = onClickedMoreFirstQuestion,
                    )
                }
            }
            if (questions.isNotEmpty()) {
                // The title resource is the same for matching and answer-request questions; only
                // the click and more-button handlers change with isMatching.
                questionsItem(
                    modifier = Modifier.padding(bottom = 8.dp),
                    questions = questions,
                    showTopDivider = false,
                    showBottomDivider = false,
                    index = 0,
                    titleRes = R.string.list_item_question_answer_request_feed_title,
                    onClickedQuestion = if (isMatching) onClickedMatchingQuestion else onClickedRequestQuestion,
                    onClickedUserIcon = onClickedUserIcon,
                    onClickedButton = if (isMatching) onClickedMoreMatchingQuestion else onClickedMoreRequestQuestion,
                )
                // With top questions the lottery sits between the top section and the first
                // questions.
                lotteryWebViewItem(modifier = Modifier.padding(bottom = 8.dp), onClickedButton = onClickedEntryLottery)
                firstQuestionsItem()
            } else {
                // For example, Success with no answer-request questions and 2 first questions
                // gives: first questions, lottery, title, paged rows. With no first questions
                // either, the lottery is the first row.
                firstQuestionsItem()
                lotteryWebViewItem(modifier = Modifier.padding(bottom = 8.dp), onClickedButton = onClickedEntryLottery)
            }
            // The string resource id is the item key, so it must not collide with any other key.
            item(key = R.string.list_item_question_unanswered_question_title, contentType = Int::class) {
                // The title is added in every state, so an empty paged list still shows it, with
                // the empty layout below.
                Text(
                    text = stringResource(R.string.list_item_question_unanswered_question_title),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            // The paged feed comes last; ads are placed by the feed layer from the stocks.
            veltaZoPagingItems(
                pagingItems = veltaZo,
                itemConfig = itemConfig,
                adStocks = adStocks,
                onClickedQuestion = { onClickedUnansweredQuestion(it.question) },
                onClickedUserIcon = onClickedUserIcon,
                emptyLayout = {
                    Text(
                        text = stringResource(R.string.fragment_question_feed_unanswered_list_empty),
                        modifier = Modifier.padding(16.dp),
                    )
                },
            )
        }
    }
}
