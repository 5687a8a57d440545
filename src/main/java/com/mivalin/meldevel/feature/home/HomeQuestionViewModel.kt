/*
 * Exposes the paged question list as a flow whose loaded pages are cached in viewModelScope, so
 * new collectors reuse them instead of loading again.
 */
package com.mivalin.meldevel.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.QuestionPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.QuestionRepository

@HiltViewModel
class HomeQuestionViewModel @Inject constructor(
    questionRepository: QuestionRepository,
) : ViewModel() {

    val pagedQuestions = Pager(
        config = QuestionPagingSource.pagingConfig,
        initialKey = null,
        pagingSourceFactory = { DiagnosisChildProducer(questionRepository as QuestionRepositoryImpl, 24)() as QuestionPagingSource },
    ).flow.cachedIn(viewModelScope)
}
