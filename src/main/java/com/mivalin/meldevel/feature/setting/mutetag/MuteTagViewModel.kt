package com.mivalin.meldevel.feature.setting.mutetag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionTagsFactory
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.TagRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ミュートタグ設定画面の ViewModel。List, Add (search and select tags to mute) and Delete (select muted
 * tags to unmute) modes.
 */
class MuteTagViewModel(
    val tagRepository: TagRepository,
    val remoteConfigClient: RemoteConfigRepository,
    val tracker: AnalyticsTracker,
) : ViewModel() {
    val uiState = MutableStateFlow<MuteTagSettingTag>(ListUiState)
    val uiStateFlow: StateFlow<MuteTagSettingTag> = uiState

    // The pending tag search; a new search or a mode change cancels it.
    var job: Job? = null

    val pagingData: Flow<PagingData<Question.Tag>> = tagRepository.mutedTags().cachedIn(viewModelScope)

    fun resetState() {
        job?.cancel()
        uiState.value = ListUiState
    }

    /** Enters add mode with nothing selected and no search results (the list's add button). */
    fun initAddState() {
        job?.cancel()
        uiState.value = AddState(QuestionTagsFactory.defaultTags(), QuestionTagsFactory.defaultTags())
    }

    /** Enters delete mode with nothing checked (the list header's edit button). */
    fun initDeleteState() {
        job?.cancel()
        uiState.value = DeleteState(QuestionTagsFactory.defaultTags())
    }

    /** Add mode only: empty text clears the results at once, other text starts a search. */
    fun searchTags(query: String) {
        val state = uiState.value as? AddState ?: return
        job?.cancel()
        if (query.isEmpty()) {
            uiState.update { state.copy(searchResult = QuestionTagsFactory.defaultTags()) }
        } else {
            job = viewModelScope.launch { fetchRecommendedTagsByQuery(query) }
        }
    }

    suspend fun fetchRecommendedTagsByQuery(query: String) {
        SearchMuteTagsCoroutine(this, query, uiState.value).run()
    }

    /** Mutes the tags in add mode; in delete mode it unmutes them. */
    suspend fun muteTags(tags: Question.Tags) {
        tagRepository.editMuteTags(uiState.value is AddState, tags)
    }

    fun onTagToggled(tag: Question.Tag) = toggleTag(tag)

    /** Delete mode only: checks or unchecks one muted tag. */
    fun toggleTag(tag: Question.Tag) {
        uiState.update { state ->
            if (state !is DeleteState) return@update state
            val selected = state.selectedTags.value
            DeleteState(Question.Tags(if (selected.any { it.id == tag.id }) selected.filter { it.id != tag.id } else selected + tag))
        }
    }
}
