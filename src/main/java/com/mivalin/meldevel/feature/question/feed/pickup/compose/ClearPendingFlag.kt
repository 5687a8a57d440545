/*
 * Resets the view model's pendingFlag to false; update writes it atomically, so concurrent updates
 * are not lost.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel
import kotlinx.coroutines.flow.update

internal class ClearPendingFlag(private val viewModel: PickupVeltaZoViewModel) {
    suspend fun clearPendingFlag() {
        viewModel.pendingFlag.update { false }
    }
}
