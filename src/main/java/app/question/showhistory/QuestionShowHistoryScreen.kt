/*
 * Shows a list of questions inside a pull-to-refresh container and forwards taps on a question or
 * a user icon to the caller's callbacks.
 */
package app.question.showhistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.ui.compose.pullToRefresh
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * The caller owns the list state, the questions and the flags, and reloads the data when onRefresh
 * fires; scope defaults to one remembered for this composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionShowHistoryScreen(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    scope: CoroutineScope = rememberCoroutineScope(),
    state: LazyListState,
    questions: Questions,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onRefresh: () -> Unit
) {
    // The refresh gesture runs in the given scope and only calls onRefresh; the modifier applies
    // to the pull container, not to the list.
    pullToRefresh(modifier = modifier, scope = scope, onRefresh = { onRefresh() }) {
        // Primary clicks go to the question handler and secondary clicks go to the user icon
        // handler.
        QuestionListScreenStub(
            questions,
            lazyListState = state,
            contentPadding = contentPadding,
            enabled = isLoading,
            isHighLighted = isEnabled,
            onSecondaryClick = onClickedUserIcon,
            onPrimaryClick = onClickedQuestion
        )
    }
}
