/*
 * Exposes paged like-answer data to the UI as a Flow built by a Pager.
 */
package diagnosis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.LikeAnswerRepository
import com.mivalin.meldevel.infra.repository.paging.LikeAnswerPagingSource

class DiagnosisPagingViewModel(
    repository: LikeAnswerRepository
): ViewModel() {
    /**
     * Each refresh gets a new LikeAnswerPagingSource, and cachedIn keeps loaded pages for the
     * ViewModel's lifetime.
     */
    val pagedData = Pager(
        config = LikeAnswerPagingSource.pagingConfig,
        pagingSourceFactory = { LikeAnswerPagingSource(repository.api) }
    ).flow.cachedIn(viewModelScope)
}
