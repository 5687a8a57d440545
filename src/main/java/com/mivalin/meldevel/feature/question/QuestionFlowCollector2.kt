/*
 * Runs one QuestionAnalogyCollector over every eventFlow value. collectLatest cancels a handler
 * still running when a newer value arrives, and this call suspends while collection lasts.
 */
package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QuestionFlowCollector2(
    private val viewModel: QuestionViewModel3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = QuestionAnalogyCollector(viewModel, scope)
        viewModel.eventFlow.collectLatest(collector)
    }
}
