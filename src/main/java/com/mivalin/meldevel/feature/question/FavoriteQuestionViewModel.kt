package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.paging.pagingConfig
import repository.FavoriteQuestionSource

class FavoriteQuestionViewModel(
    favoriteQuestionRepository: FavoriteQuestionSource,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages across collectors until the view model is cleared. Each new
     * paging source is read from the repository's questions.
     */
    val pagedQuestions = Pager(
        pagingConfig,
        pagingSourceFactory = {
            favoriteQuestionRepository.questions
        },
    ).flow.cachedIn(viewModelScope)
}
