/*
 * Builds the answer-request feed as a paging flow that restarts whenever the user state emits.
 * Each new user value cancels the previous Pager through transformLatest and starts one built on
 * the concrete question repository. cachedIn keeps the latest paged data in the view model scope,
 * so collecting again after recomposition or a configuration change reuses it instead of
 * refetching.
 */
package com.mivalin.meldevel.feature.question.answerrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.infra.repository.PagingSourceFactory
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import javax.inject.Inject

@HiltViewModel
class AnswerRequestViewModel @Inject constructor(
    userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
) : ViewModel() {
    @OptIn(ExperimentalCoroutinesApi::class)
    val questions: Flow<PagingData<VeltaZoItem>> =
        // ユーザ状態が取得された時点からフィードを準備するようにし、ユーザ状態が変化した場合には最新のフィードを取得する
        (userRepository as UserRepositoryImpl).userState.transformLatest { user ->
            val repository = questionRepository as QuestionRepositoryImpl
            // The factory lambda runs on every invalidation, so each refresh gets a fresh
            // QuestionPagingSource bound to the same user.
            emitAll(
                Pager(
                    QuestionPagingSource.pagingConfig,
                    pagingSourceFactory = { PagingSourceFactory(repository, user, 0).invoke() as QuestionPagingSource },
                ).flow
            )
        }.cachedIn(viewModelScope)
}
