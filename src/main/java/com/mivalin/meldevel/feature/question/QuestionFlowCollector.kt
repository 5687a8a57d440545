package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Hands every combinedState value to SwitchingFlowCollector with type 7, suspending while
 * collecting.
 */
internal fun QuestionFragment.questionFlowCollector(): suspend CoroutineScope.() -> Unit = {
    questionViewModel.combinedState.collect(SwitchingFlowCollector(this@questionFlowCollector, 7))
}
