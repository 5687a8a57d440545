package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.FavoriteQuestionRepository
import com.mivalin.meldevel.infra.repository.paging.FavoriteQuestionPagingSource

class FavoriteQuestionViewModel(
    favoriteQuestionRepository: FavoriteQuestionRepository,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages across collectors until the view model is cleared. Each new
     * paging source reads the repository's favorites api.
     */
    val pagedQuestions = Pager(
        FavoriteQuestionPagingSource.pagingConfig,
        pagingSourceFactory = {
            FavoriteQuestionPagingSource(favoriteQuestionRepository.api)
        },
    ).flow.cachedIn(viewModelScope)
}
