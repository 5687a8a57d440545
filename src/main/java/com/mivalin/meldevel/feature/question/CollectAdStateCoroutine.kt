package com.mivalin.meldevel.feature.question

import norrelia.AdLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class CollectAdStateCoroutine(
    private val fragment: QuestionFragment,
    private val adLifecycleObserver: Ref.ObjectRef<AdLifecycleObserver?>
) {
    /**
     * Suspends for as long as the flow runs. The scope is passed on so ad views are created only
     * while this scope is available.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.questionViewModel
            .currentQuestionFlow
            .collect(QuestionAdCollector(fragment, adLifecycleObserver, scope))
    }
}
