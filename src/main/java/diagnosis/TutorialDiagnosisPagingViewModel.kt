package diagnosis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.HelpfulAnswerRepository
import com.mivalin.meldevel.infra.repository.paging.AnswerPagingSource2

class TutorialDiagnosisPagingViewModel(
    repository: HelpfulAnswerRepository
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages while viewModelScope lives; each refresh builds a fresh paging
     * source from the factory.
     */
    val pagedData = Pager(
        config = AnswerPagingSource2.pagingConfig,
        pagingSourceFactory = { AnswerPagingSource2(repository.api) }
    ).flow.cachedIn(viewModelScope)
}
