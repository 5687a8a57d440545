/*
 * Watches listState on behalf of the repository: snapshotFlow re-runs the visibility check
 * whenever Compose state it reads changes, the flow passes through o, distinctUntilChanged drops
 * consecutive repeats, and SwitchingFlowCollector, built with the repository, receives what
 * remains.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import com.mivalin.meldevel.feature.article.top.compose.AutoPlayTargetVisibilityCheck
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository
import coil.compose.o
import kotlinx.coroutines.flow.distinctUntilChanged

class PickupListScrollObserver(
    private val listState: LazyListState,
    private val viewModel: PickupFeedRepository,
) {
    suspend fun observe() {
        o(snapshotFlow(AutoPlayTargetVisibilityCheck(listState, 5)), 17).distinctUntilChanged()
            .collect(SwitchingFlowCollector(viewModel, 9))
    }
}
