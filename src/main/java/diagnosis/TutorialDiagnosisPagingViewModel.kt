/*
 * Exposes paged helpful-answer data to the UI as a Flow built by a Pager.
 */
package diagnosis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository
import com.mivalin.meldevel.infra.repository.paging.HelpfulAnswerPagingSource

class TutorialDiagnosisPagingViewModel(
    repository: HelpfulAnswerRepository
) : ViewModel() {
    /**
     * Each refresh gets a new HelpfulAnswerPagingSource, and cachedIn keeps loaded pages while
     * viewModelScope is active.
     */
    val pagedData = Pager(
        config = HelpfulAnswerPagingSource.pagingConfig,
        pagingSourceFactory = { HelpfulAnswerPagingSource(repository.api) }
    ).flow.cachedIn(viewModelScope)
}
