package com.mivalin.meldevel.feature.setting.mutetag

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches adding (isChecked) or removing the given tags as mute tags.
 */
class MuteTagClickHandler(
    val coroutineScope: CoroutineScope,
    val errorState: MutableState<*>,
    val viewModel: MuteTagViewModel,
    val pagingItems: LazyPagingItems<*>,
    val trackTag: (Question.Tags) -> Unit,
    val userSuspensionState: UserSuspensionState,
    val isChecked: Boolean
) : (Question.Tags) -> Unit {
    /**
     * Each call launches its own coroutine and returns at once, so repeated clicks are not
     * serialized here. isChecked is fixed when the handler is built, so one instance only ever
     * adds or only ever removes.
     */
    override fun invoke(tags: Question.Tags) {
        // trackTag is used as the add or remove tracker depending on isChecked, so the caller must
        // pass the one that matches.
        if (isChecked) {
            coroutineScope.launch {
                addMuteTagCoroutine(
                    errorState = errorState,
                    viewModel = viewModel,
                    tag = tags,
                    pagingItems = pagingItems,
                    trackAddTag = trackTag,
                    userSuspensionState = userSuspensionState
                )
            }
        } else {
            coroutineScope.launch {
                removeMuteTagCoroutine(
                    errorState = errorState,
                    viewModel = viewModel,
                    tag = tags,
                    pagingItems = pagingItems,
                    trackRemoveTag = trackTag,
                    userSuspensionState = userSuspensionState
                )
            }
        }
    }
}
