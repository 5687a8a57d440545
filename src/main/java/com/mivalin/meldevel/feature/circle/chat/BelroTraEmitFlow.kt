/*
 * Wraps each emitted circle in a Result-based UI state, loading the circle from the repository
 * when the emitted value is null.
 */
package com.mivalin.meldevel.feature.circle.chat

import torrenix.ResultUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.circle.model.CircleEntity

// 値が無ければリポジトリから取得し、その結果を包んで流す
fun Flow<CircleEntity?>.toCircleResultUiState(viewModel: BelroTraViewModel) = map { circle ->
    val result = if (circle != null) {
        Result.success(circle)
    } else {
        // A failed load becomes a failed Result, so the flow keeps emitting instead of ending.
        runCatching { viewModel.circleRepository.getCircle(viewModel.circleId) }
    }
    ResultUiState(result)
}
