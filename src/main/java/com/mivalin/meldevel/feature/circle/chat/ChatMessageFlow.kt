package com.mivalin.meldevel.feature.circle.chat

import torrenix.ResultUiState
import kotlinx.coroutines.flow.FlowCollector
import app.circle.model.CircleEntity

/**
 * Turns each nullable circle into a result state for the UI collector.
 */
class ChatMessageFlow constructor(
    val flowCollector: FlowCollector<ResultUiState<CircleEntity>>,
    val viewModel: BelroTraViewModel
) : FlowCollector<CircleEntity?> {
    override suspend fun emit(value: CircleEntity?) {
        // Falls back to fetching the circle from the repository when no value was emitted
        val result = if (value != null) {
            Result.success(value)
        } else {
            // Refresh errors become a failed Result instead of escaping from emit.
            runCatching {
                viewModel.circleRepository.getCircle(viewModel.circleId)
            }
        }
        flowCollector.emit(ResultUiState(result))
    }
}
