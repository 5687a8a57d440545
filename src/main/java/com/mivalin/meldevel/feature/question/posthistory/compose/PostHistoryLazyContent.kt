/*
 * Adds the post history rows to an enclosing LazyColumn. First it picks the paging items of the
 * selected tab. If their refresh failed, it emits one error item and stops. Otherwise posted and
 * answered questions go through the shared veltaZoPagingItems rows, with clicks narrowed to ids.
 * Concierge questions get their own keyed rows followed by a load state footer.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.compose.material3.ListItem
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.veltazo.VeltaZoRemoteConfigState
import app.concierge.state.ConciergeQuestion as HistoryConciergeQuestion
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as HistoryQuestion
import com.mivalin.meldevel.domain.model.user.User
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PagingLoadStateFooter
import feed.FeedItem

/**
 * The rows of the post history list below its tab row: the selected [tab]'s items, or one error
 * item (reported to [userSuspensionState]) when that tab's refresh failed.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.postHistoryLazyContent(
    conciergeHistoryPagingItems: LazyPagingItems<HistoryConciergeQuestion>,
    tab: QuestionHistoryTab,
    answeredHistoryPagingItems: LazyPagingItems<HistoryQuestion>,
    postedHistoryPagingItems: LazyPagingItems<HistoryQuestion>,
    userSuspensionState: UserSuspensionState,
    configState: VeltaZoRemoteConfigState,
    onClickedPostedQuestion: (Question.Id) -> Unit,
    onClickedAnsweredQuestion: (Question.Id) -> Unit,
    onClickedUserIcon: (User.Id) -> Unit,
    onClickedConciergeQuestion: (ConciergeQuestionId) -> Unit,
) {
    // The when covers all three tabs with no else, so adding a tab stops compilation here until it
    // is handled.
    val pagingItems = when (tab) {
        QuestionHistoryTab.MY_QUESTIONS -> postedHistoryPagingItems
        QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> answeredHistoryPagingItems
        QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> conciergeHistoryPagingItems
    }
    // Only the refresh state is checked, so an error while appending later pages does not trigger
    // this branch.
    val refreshState = pagingItems.loadState.refresh
    if (refreshState is LoadState.Error) {
        // The Throwable content type keeps this error item from being reused for a question row's
        // layout.
        item(contentType = Throwable::class) {
            // Keyed on refreshState, the effect runs once per distinct error state rather than on
            // every recomposition.
            LaunchedEffect(refreshState) {
                RefreshErrorEffect(apiErrorHandleState = userSuspensionState, refreshState = refreshState)
            }
        }
        // Returning here leaves the error item as the only row, so no stale rows or footer show
        // next to the error.
        return
    }
    // Switching on tab again, rather than on pagingItems, lets each branch keep its own typed list
    // and click callback.
    when (tab) {
        // VeltaZoItem is a FeedItem, so the feed rows take these lists as they are.
        QuestionHistoryTab.MY_QUESTIONS -> veltaZoPagingItems(
            pagingItems = postedHistoryPagingItems as LazyPagingItems<FeedItem>,
            itemConfig = configState,
            onClickedQuestion = { onClickedPostedQuestion(it.question.id) },
            onClickedUserIcon = { question: Any -> onClickedUserIcon((question as Question).user.id) },
        )

        // This branch matches the posted tab except that a click goes to
        // onClickedAnsweredQuestion. The user icon callback expects a Question and takes its
        // user's id.
        QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> veltaZoPagingItems(
            pagingItems = answeredHistoryPagingItems as LazyPagingItems<FeedItem>,
            itemConfig = configState,
            onClickedQuestion = { onClickedAnsweredQuestion(it.question.id) },
            onClickedUserIcon = { question: Any -> onClickedUserIcon((question as Question).user.id) },
        )

        // Concierge questions are not FeedItems, so they are drawn as plain ListItem rows instead
        // of shared feed rows.
        QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> {
            // Keys come from peek, which reads an item without triggering a page load. A slot not
            // yet loaded falls back to its index as its key.
            items(
                count = conciergeHistoryPagingItems.itemCount,
                key = { index -> conciergeHistoryPagingItems.peek(index)?.id ?: index },
                contentType = { HistoryConciergeQuestion::class },
            ) { index ->
                val item = conciergeHistoryPagingItems[index] ?: return@items
                // A plain row (QuestionPostHistoryConcierge.kt's card is written against another
                // concierge question shape): the question text and its answer count.
                ListItem(
                    modifier = Modifier.clickable { onClickedConciergeQuestion(item.id) },
                    headlineContent = { Text(text = item.content, maxLines = 3) },
                    supportingContent = { Text(text = item.answeredCount.toString()) },
                )
            }
            // One footer item follows the concierge rows and is given the same paging items.
            item { PagingLoadStateFooter(lazyPagingItems = conciergeHistoryPagingItems) }
        }
    }
}
