package com.mivalin.meldevel.feature.setting.mutetag

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches adding (kind 0) or removing (kind 1) the given tags as mute tags.
 */
class MuteTagClickHandler(
    val coroutineScope: CoroutineScope,
    val errorState: MutableState<Boolean>,
    val viewModel: MuteTagViewModel,
    val pagingItems: LazyPagingItems<Question.Tag>,
    val trackTag: (Question.Tags) -> Unit,
    val userSuspensionState: UserSuspensionState,
    val kind: Int
) : (Question.Tags) -> Unit {
    /**
     * Each call launches its own coroutine and returns at once, so repeated clicks are not
     * serialized here. kind is fixed when the handler is built, so one instance only ever
     * adds or only ever removes.
     */
    override fun invoke(tags: Question.Tags) {
        // trackTag is used as the add or remove tracker depending on kind, so the caller must
        // pass the one that matches.
        if (kind == 0) {
            coroutineScope.launch {
                AddMuteTagCoroutine(
                    isProgress = errorState,
                    viewModel = viewModel,
                    tags = tags,
                    mutedTags = pagingItems,
                    onTagAdded = trackTag,
                    apiErrorHandleState = userSuspensionState
                ).invoke()
            }
        } else {
            coroutineScope.launch {
                RemoveTagsEffect(
                    isProgress = errorState,
                    viewModel = viewModel,
                    tags = tags,
                    mutedTags = pagingItems,
                    onTagRemoved = trackTag,
                    apiErrorHandleState = userSuspensionState
                ).invoke(this)
            }
        }
    }
}
