/*
 * Loads the given category's feed through the view model, then streams that category's paged
 * questions for the user into the collector, so paging starts only after loading returns.
 */
package com.mivalin.meldevel.feature.question.feed.category

import androidx.paging.PagingData
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.paging.pageQuestions
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<PagingData<Question>>.categoryQuestionFlow(
    viewModel: CategoryVeltaZoViewModel,
    category: Question.Category,
    user: User,
) {
    viewModel.loadCategoryFeed(category)
    emitAll(viewModel.questionRepository.pageQuestions(user, category))
}
