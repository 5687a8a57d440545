/*
 * Writes the initial tab id into the view model's events state and keeps its other fields.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel
import kotlinx.coroutines.flow.update

/**
 * 初期タブを選択するEffectです
 */
suspend fun SelectInitialTabEffect(
    viewModel: QuestionDiscoveryViewModel,
    initDiscoveryTabId: Int,
) {
    // update retries the copy if another writer changes the state at the same time.
    viewModel.eventsState.update { it.copy(currentDiscoveryTabId = initDiscoveryTabId) }
}
