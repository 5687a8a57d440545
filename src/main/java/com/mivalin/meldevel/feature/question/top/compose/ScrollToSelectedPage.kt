/*
 * Jumps the pager, without animation, to the page at currentTabIndex, which is read from the
 * stored UI state when invoke runs.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.foundation.pager.PagerState

import com.mivalin.meldevel.feature.question.top.QuestionTopUiState

/** 選択中のタブのページへpagerをスクロールする */
class ScrollToSelectedPage(
    private val pagerState: PagerState,
    private val questionTopUiState: QuestionTopUiState,
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(questionTopUiState.currentTabIndex)
    }
}
