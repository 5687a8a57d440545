/*
 * Adds the not-yet-muted tags of a list to the add state's selection. In list or delete mode it
 * does nothing.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.flow.update

/**
 * 未ミュートのタグを選択済みタグと統合する処理。
 */
internal class SearchResultFilterFunction(
    private val viewModel: MuteTagViewModel,
) : (Question.Tags) -> Unit {

    override fun invoke(tags: Question.Tags) {
        when (val state = viewModel.uiState.value) {
            is ListUiState, is DeleteState -> {}
            is AddState -> {
                // New tags come first and duplicates by id are dropped. For example, unmuted A and
                // muted B, with A and C already selected, gives A and C.
                viewModel.uiState.update { _ ->
                    val mergedTags = (tags.value.filter { !it.isMuted.value } + state.selectedTags.value)
                        .distinctBy { it.id }
                    state.copy(selectedTags = Question.Tags(mergedTags))
                }
            }
        }
    }
}
