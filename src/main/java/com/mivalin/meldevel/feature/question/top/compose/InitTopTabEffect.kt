/*
 * Holds a view model and a starting tab, and on each invoke hands that tab to the view model's
 * selectTab.
 */
package com.mivalin.meldevel.feature.question.top.compose

import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel

/** 初期化のタブを選択する */
class InitTopTabEffect(
    private val viewModel: QuestionTopViewModel,
    private val initTopTab: QuestionTopTab,
) {
    suspend operator fun invoke() {
        viewModel.selectTab(initTopTab)
    }
}
