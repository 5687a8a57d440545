/*
 * Forwards the isLookedQuestionShowHistory flag of each collected value to the wrapped Boolean?
 * collector.
 */
package com.mivalin.meldevel.infra.repository

import kotlinx.coroutines.flow.FlowCollector
import app.resource.UserActionResource

class FlagFlowMapper<T>(private val upstream: FlowCollector<Boolean?>) : FlowCollector<T> {
    /**
     * A value that is not a UserActionResource throws ClassCastException.
     */
    override suspend fun emit(value: T) = upstream.emit((value as UserActionResource)
        .isLookedQuestionShowHistory)
}
