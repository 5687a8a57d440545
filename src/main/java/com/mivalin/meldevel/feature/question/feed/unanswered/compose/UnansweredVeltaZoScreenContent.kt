/*
 * Builds the unanswered-questions feed as one lazy column with a leading question section chosen
 * from the feed state, a lottery web view, an unanswered-questions title and the paged VeltaZo
 * items. The state decides which list leads the feed: matching questions for SuccessMatching,
 * answer-request questions for Success, and nothing for any other state. The order of the
 * first-question section and the lottery flips depending on whether that leading list is empty.
 * Every section shares the same isLoading, isRefreshing and onRefresh values.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.compose.lotteryWebViewItem
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.compose.questionsItem
import com.mivalin.meldevel.feature.question.feed.unanswered.Success
import com.mivalin.meldevel.feature.question.feed.unanswered.SuccessMatching
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredFeedSource
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import app.veltazo.VeltaZoRemoteConfigState

/**
 * Takes each callback as a separate parameter, and the lambda named modifier is forwarded as the
 * click handler for VeltaZo items.
 */
@Composable
private fun BoxScope.UnansweredVeltaZoScreenContent(
    listState: LazyListState,
    contentPadding: PaddingValues,
    state: UnansweredFeedSource,
    onClickedMatchingQuestion: (question: Question) -> Unit,
    onClickedRequestQuestion: (question: Question) -> Unit,
    onClickedMoreMatchingQuestion: () -> Unit,
    onClickedMoreRequestQuestion: () -> Unit,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefresh: suspend () -> Unit,
    onClickedEntryLottery: () -> Unit,
    onClickedFirstQuestion: (question: Question) -> Unit,
    onClickedMoreFirstQuestion: () -> Unit,
    veltaZo: LazyPagingItems<VeltaZoItem>,
    loadStates: VeltaZoRemoteConfigState,
    pinnedItems: List<VeltaZoPinnedItem>,
    modifier: (question: Question, content: AnsweredWithBasedContent?) -> Unit
) {
    LazyColumn(state = listState, contentPadding = contentPadding) {
        // Only SuccessMatching selects the matching callbacks; Success and every other state use
        // the request callbacks.
        val isMatching = state is SuccessMatching
        // Any other UnansweredFeedSource yields two empty lists, so only the lottery, title and
        // paged items render. For example, Success with 3 request questions and no first questions
        // gives three leading questions and skips the first-question section.
        val (questions, firstQuestions) =
            when (state) {
                is SuccessMatching -> state.matchingQuestions to state.firstQuestions
                is Success -> state.answerRequestQuestions to state.firstQuestions
                else -> emptyList<Question>() to emptyList<Question>()
            }
        val isEmptyQuestions = questions.isEmpty()
        val isNotEmptyFirstQuestions = firstQuestions.isNotEmpty()
        // With leading questions the order is questions, lottery, then first questions if present;
        // without them it is first questions if present, then lottery, so the lottery appears
        // exactly once either way.
        if (!isEmptyQuestions) {
            // The label and empty-state icon stay the answer-request resources in matching mode
            // too, and only the item and "more" callbacks switch.
            questionsItem(
                modifier = Modifier.padding(bottom = 8.dp),
                questions = questions,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                labelResId = R.string.list_item_question_answer_request_feed_title,
                emptyResId = R.drawable.ic_letter,
                onItemClick = if (isMatching) onClickedMatchingQuestion else onClickedRequestQuestion,
                onRefresh = onRefresh,
                onClickedMoreQuestion = if (isMatching) onClickedMoreMatchingQuestion else onClickedMoreRequestQuestion,
            )
            lotteryWebViewItem(modifier = Modifier.padding(bottom = 8.dp), onClickedEntryLottery = onClickedEntryLottery)
            // With first questions present, the order is leading questions, lottery, first
            // questions.
            if (isNotEmptyFirstQuestions) {
                questionsItem(
                    modifier = Modifier.padding(bottom = 8.dp),
                    questions = firstQuestions,
                    isLoading = isLoading,
                    isRefreshing = isRefreshing,
                    labelResId = R.string.list_item_question_first_question_title,
                    emptyResId = R.drawable.ic_starter_mark,
                    onItemClick = onClickedFirstQuestion,
                    onRefresh = onRefresh,
                    onClickedMoreQuestion = onClickedMoreFirstQuestion,
                )
            }
        } else {
            // Same first-question section as above, but placed before the lottery because there
            // are no leading questions.
            if (isNotEmptyFirstQuestions) {
                questionsItem(
                    modifier = Modifier.padding(bottom = 8.dp),
                    questions = firstQuestions,
                    isLoading = isLoading,
                    isRefreshing = isRefreshing,
                    labelResId = R.string.list_item_question_first_question_title,
                    emptyResId = R.drawable.ic_starter_mark,
                    onItemClick = onClickedFirstQuestion,
                    onRefresh = onRefresh,
                    onClickedMoreQuestion = onClickedMoreFirstQuestion,
                )
            }
            lotteryWebViewItem(modifier = Modifier.padding(bottom = 8.dp), onClickedEntryLottery = onClickedEntryLottery)
        }
        // The string resource id serves as the item key, so it must not clash with keys produced
        // by the other item helpers, because LazyColumn rejects duplicate keys.
        item(key = R.string.list_item_question_unanswered_question_title, contentType = Int::class) {
            Text(
                text = stringResource(R.string.list_item_question_unanswered_question_title),
                modifier = Modifier,
            )
        }
        // Appends the paged VeltaZo items last, with modifier as their click handler and the same
        // onRefresh as the sections above.
        veltaZoPagingItems(
            veltaZo = veltaZo,
            loadStates = loadStates,
            pinnedItems = pinnedItems,
            onClickedVeltaZoItem = modifier,
            onRefresh = onRefresh
        )
    }
}
