package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Hands every itemsUpdates value (the question/answers pair; collecting it also rebuilds the
 * items) to SwitchingFlowCollector with type 7, which takes a Pair, suspending while collecting.
 */
internal fun QuestionFragment.questionFlowCollector(): suspend CoroutineScope.() -> Unit = {
    questionViewModel.itemsUpdates.collect(SwitchingFlowCollector(this@questionFlowCollector, 7))
}
