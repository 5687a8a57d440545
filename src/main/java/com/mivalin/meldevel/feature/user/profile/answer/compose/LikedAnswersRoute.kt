/*
 * Shows a paged list of answers on a user profile. LikedAnswersRoute collects the paged data of a
 * Hilt-provided DiagnosisPagingViewModel and passes it to LikedAnswersScreen. The screen casts the
 * items to Answer and renders them through ProfileAnswersPagingItems. Clicking an answer's user
 * goes to delegate, and clicking its question goes to clickHandler.
 */
package com.mivalin.meldevel.feature.user.profile.answer.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import answer.Answer
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import diagnosis.DiagnosisPagingViewModel

@Composable
internal fun LikedAnswersRoute(
    modifier: Modifier = Modifier,
    viewModel: DiagnosisPagingViewModel = hiltViewModel<DiagnosisPagingViewModel>(),
    clickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onError: (Throwable) -> Unit,
) {
    // collectAsLazyPagingItems collects the flow while this composable is in composition, so the
    // screen only reads the items that are already loaded.
    val pagingItems = viewModel.pagedData.collectAsLazyPagingItems()
    LikedAnswersScreen(
        modifier = modifier,
        answers = pagingItems,
        clickHandler = clickHandler,
        delegate = delegate,
        onError = onError,
    )
}

/**
 * The route passes no state, so the default rememberLazyListState keeps the scroll position at
 * this call site across recompositions.
 */
@Composable
internal fun LikedAnswersScreen(
    modifier: Modifier = Modifier,
    answers: LazyPagingItems<Any>,
    state: LazyListState = rememberLazyListState(),
    clickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onError: (Throwable) -> Unit,
) {
    // The user callback does nothing for an answer whose user is null, so delegate never receives
    // null.
    ProfileAnswersPagingItems(
        modifier = modifier,
        profileLazyState = state,
        // The paging source yields its answers as Any.
        answers = answers as LazyPagingItems<Answer>,
        onUserClick = { answer -> answer.user?.let(delegate) },
        onQuestionClick = { answer -> clickHandler(answer) },
        onError = onError,
    )
}
