package app.question.showhistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.ui.compose.pullToRefresh
import kotlinx.coroutines.CoroutineScope
import yl.k_2

/**
 * Stateless screen: data, scroll state and loading flags come from the caller; the default scope
 * is remembered, so it is cancelled when this leaves composition.
 */
@Composable
fun QuestionShowHistoryScreen(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    scope: CoroutineScope = rememberCoroutineScope(),
    state: LazyListState,
    questions: Questions,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClickedQuestion: k_2,
    onClickedUserIcon: k_2,
    onRefresh: k_2
) {
    // The pull gesture and the onRefresh handler share this scope.
    pullToRefresh(modifier = modifier, scope = scope, onRefresh = onRefresh) {
        // Flags and click handlers are passed through unchanged.
        questionsWithProfile(
            questions,
            lazyListState = state,
            contentPadding = contentPadding,
            isLoading = isLoading,
            isEnabled = isEnabled,
            onClickedUserIcon = onClickedUserIcon,
            onClickedQuestion = onClickedQuestion
        )
    }
}
