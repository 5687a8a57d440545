/*
 * Loads the unanswered feed into the view model's questionState. It sets isLoading and calls
 * unansweredFeed(null, 100, 1). It then either stores the contents or records the error message,
 * clearing isLoading on every path. Each write copies the current state, so the other fields stay
 * as they were.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import kotlin.coroutines.cancellation.CancellationException

class UnansweredFeedLoader(private val viewModel: QuestionListViewModel) {

    suspend operator fun invoke() {
        viewModel.questionState.value = viewModel.questionState.value.copy(isLoading = true)

        val response = try {
            (viewModel.questionRepository as QuestionRepositoryImpl)
                .questionApi
                .unansweredFeed(null, 100, 1)
        } catch (e: Throwable) {
            // Cancellation clears the loading flag but is rethrown, so the cancelled coroutine
            // ends without an error message.
            if (e is CancellationException) {
                viewModel.questionState.value = viewModel.questionState.value.copy(isLoading = false)
                throw e
            }
            viewModel.questionState.value =
                viewModel.questionState.value.copy(isLoading = false, errorMessage = e.message.orEmpty())
            return
        }

        viewModel.questionState.value = viewModel.questionState.value.copy(
            contents = response.contents.orEmpty().filterNotNull(),
            isLoading = false,
        )
    }
}
