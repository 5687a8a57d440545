/*
 * Jumps the pager, without animation, to the tab index held in the UI state.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import androidx.compose.foundation.pager.PagerState
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState

suspend fun ScrollPagerToPageEffect(pagerState: PagerState, uiState: QuestionDiscoveryUiState) {
    pagerState.scrollToPage(uiState.currentDiscoveryTabIndex)
}
