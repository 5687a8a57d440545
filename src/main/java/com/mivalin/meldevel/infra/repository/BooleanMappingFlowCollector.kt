/*
 * Forwards each HomeTabState to a Boolean? collector, emitting only its isInitTabHome value, one
 * call per state.
 */
package com.mivalin.meldevel.infra.repository

import kotlinx.coroutines.flow.FlowCollector
import app.resource.HomeTabState

class BooleanMappingFlowCollector(
    @JvmField val downstream: FlowCollector<Boolean?>,
) : FlowCollector<HomeTabState> {
    override suspend fun emit(value: HomeTabState) {
        downstream.emit(value.isInitTabHome)
    }
}
