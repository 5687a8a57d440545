/*
 * Builds three paged streams of the current user's history: questions they posted, questions they
 * answered and concierge questions. Each stream has its own Pager, whose factory makes a fresh
 * paging source over a repository API. Each stream is cached in the view model's scope, so the UI
 * can collect it again without reloading. The user id is read once, when the view model is built,
 * and both question streams use it.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import app.concierge.state.ConciergeQuestion as HistoryConciergeQuestion
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as HistoryQuestion
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.AnswerPagingSource
import com.mivalin.meldevel.infra.repository.paging.ConciergePagingSource
import com.mivalin.meldevel.infra.repository.paging.PostedQuestionPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.repository.QuestionRepository
import app.repository.ResponseFetcher

@HiltViewModel
class PostHistoryViewModel @Inject constructor(
    questionRepository: QuestionRepository,
    conciergeRepository: ConciergeRepository,
    userRepository: ResponseFetcher,
) : ViewModel() {

    /**
     * This is read once, at construction, so both question sources keep this id for the whole life
     * of the view model.
     */
    private val userId = userRepository.currentUser.id

    /**
     * The Pager calls the factory again on each refresh or invalidation, because Paging cannot
     * reuse an invalidated source; cachedIn keeps the loaded pages until the view model is
     * cleared.
     */
    val postedQuestions: Flow<PagingData<HistoryQuestion>> =
        Pager(
            config = PostedQuestionPagingSource.pagingConfig,
            pagingSourceFactory = {
                PostedQuestionPagingSource(
                    questionApi = (questionRepository as QuestionRepositoryImpl).questionApi,
                    userId = userId,
                )
            },
        )
            .flow
            .cachedIn(viewModelScope)


    val answeredQuestions: Flow<PagingData<HistoryQuestion>> =
        Pager(
            config = AnswerPagingSource.pagingConfig,
            pagingSourceFactory = {
                AnswerPagingSource(
                    questionApi = (questionRepository as QuestionRepositoryImpl).questionApi,
                    userId = userId,
                )
            },
        )
            .flow
            .cachedIn(viewModelScope)


    /**
     * Unlike the two question streams, this source is built without the user id.
     */
    val conciergeQuestions: Flow<PagingData<HistoryConciergeQuestion>> =
        Pager(
            config = ConciergePagingSource.pagingConfig,
            pagingSourceFactory = {
                ConciergePagingSource(
                    conciergeApi = conciergeRepository.api,
                )
            },
        )
            .flow
            .cachedIn(viewModelScope)
}
