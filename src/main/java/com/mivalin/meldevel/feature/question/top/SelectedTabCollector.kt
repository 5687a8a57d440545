/*
 * Passes each incoming QuestionTopUiState's currentTab to the wrapped QuestionTopTab collector,
 * discarding the rest of the state.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.entity.QuestionTopTab
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(
    private val collector: FlowCollector<QuestionTopTab>,
) : FlowCollector<QuestionTopUiState> {
    override suspend fun emit(value: QuestionTopUiState) = collector.emit(value.currentTab)
}
