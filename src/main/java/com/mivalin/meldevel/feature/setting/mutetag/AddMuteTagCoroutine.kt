/*
 * Mutes a fixed set of tags through the view model while a progress flag is raised. On success it
 * resets the view model state, reloads the paged muted-tag list and reports the tags to a
 * callback. Failures go to the suspension error state.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState

/**
 * 選択されたタグをミュートする処理。
 */
internal class AddMuteTagCoroutine(
    private val isProgress: MutableState<Boolean>,
    private val viewModel: MuteTagViewModel,
    private val tags: Question.Tags,
    private val mutedTags: LazyPagingItems<Question.Tag>,
    private val onTagAdded: (Question.Tags) -> Unit,
    private val apiErrorHandleState: UserSuspensionState,
) {

    suspend operator fun invoke() {
        isProgress.value = true
        runCatching { viewModel.muteTags(tags) }.onSuccess {
            viewModel.resetState()
            mutedTags.refresh()
            onTagAdded(tags)
        }.onFailure { apiErrorHandleState.setError(it) }
        // Cleared after either outcome, so the flag falls back even when muting fails.
        isProgress.value = false
    }
}
