/*
 * Suspends collecting the view model's point event flow, handing each value to a
 * MamariPointGotCollector.
 */
package com.mivalin.meldevel.feature.question

/** viewModel.pointEventState を収集する */
internal class ArticleFlowCollector(
    private val fragment: QuestionFragment,
) {
    suspend fun collect(): Unit =
        fragment.questionViewModel.pointEventState.collect(MamariPointGotCollector(fragment))
}
