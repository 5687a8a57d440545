/*
 * Adapts a suspending refresh to the scope-taking lambda shape, running it on each invoke.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import kotlinx.coroutines.CoroutineScope

class ChildcareStageVeltaZoRefreshLambda(private val onRefresh: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onRefresh.invoke()
    }
}
