/*
 * Runs one tag update as a coroutine body. It raises isProgress and calls viewModel.muteTags with
 * the chosen tags. On success it resets the view model state, refreshes the paged muted list and
 * reports the tags to onTagRemoved. A thrown failure goes to apiErrorHandleState instead.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope

class RemoveTagsEffect(
    private val isProgress: MutableState<Boolean>,
    private val viewModel: MuteTagViewModel,
    private val tags: Question.Tags,
    private val mutedTags: LazyPagingItems<Question.Tag>,
    private val onTagRemoved: (Question.Tags) -> Unit,
    private val apiErrorHandleState: UserSuspensionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isProgress.value = true
        runCatching { viewModel.muteTags(tags) }
            .onSuccess {
                viewModel.resetState()
                mutedTags.refresh()
                onTagRemoved(tags)
            }
            .onFailure { apiErrorHandleState.setError(it) }
        // Cleared after both success and a caught failure, so the progress indicator ends either
        // way.
        isProgress.value = false
    }
}
