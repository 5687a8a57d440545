package com.mivalin.meldevel.feature.question

import norrelia.AdLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CollectAdStateCoroutine(
    private val fragment: QuestionFragment,
    private val adLifecycleObserver: Ref.ObjectRef<AdLifecycleObserver?>
) {
    /**
     * Suspends for as long as the flow runs. The scope is passed on so ad views are created only
     * while this scope is available.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        // questionState, not currentQuestionFlow: QuestionTagsCollector takes every value as a
        // Question and turns the placeholder into null itself.
        fragment.questionViewModel
            .questionState
            .collect(QuestionTagsCollector(QuestionAdCollector(fragment, adLifecycleObserver, scope) as FlowCollector<Any?>))
    }
}
