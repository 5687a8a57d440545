package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository
import kotlinx.coroutines.flow.update

class ClearPendingFlag(private val viewModel: PickupFeedRepository) {
    suspend fun clearPendingFlag() {
        // update sets false atomically; when already false the value stays equal.
        viewModel.pendingFlag.update { false }
    }
}
