/*
 * Shows the profile's paged answers from a Hilt-provided TutorialDiagnosisPagingViewModel, in the
 * same way as the liked-answers list. MarkedHelpfulAnswersRoute collects the paged data and
 * creates the list state itself. MarkedHelpfulAnswersScreen casts the items to Answer and hands
 * them to ProfileAnswersPagingItems. It sends a user click to delegate, but only when the answer's
 * user is non-null, and sends a question click to clickHandler.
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
import diagnosis.TutorialDiagnosisPagingViewModel

@Composable
internal fun MarkedHelpfulAnswersRoute(
    modifier: Modifier = Modifier,
    viewModel: TutorialDiagnosisPagingViewModel = hiltViewModel<TutorialDiagnosisPagingViewModel>(),
    clickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onError: (Throwable) -> Unit,
) {
    val pagingItems = viewModel.pagedData.collectAsLazyPagingItems()
    // The scroll state is remembered in the route because the screen declares no default for it.
    val state = rememberLazyListState()
    // The first five arguments are positional, so they must stay in the screen's parameter order:
    // modifier, answers, state, clickHandler, delegate.
    MarkedHelpfulAnswersScreen(
        modifier,
        pagingItems,
        state,
        clickHandler,
        delegate,
        onError = onError,
    )
}

/**
 * Callers must supply state, which lets the owner of the scroll position keep it outside this
 * composable.
 */
@Composable
internal fun MarkedHelpfulAnswersScreen(
    modifier: Modifier = Modifier,
    answers: LazyPagingItems<Any>,
    state: LazyListState,
    clickHandler: UserProfileAnswerClickHandler,
    delegate: UserProfileDelegateFunction,
    onError: (Throwable) -> Unit,
) {
    // An answer with a null user produces no delegate call when its user is clicked.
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
