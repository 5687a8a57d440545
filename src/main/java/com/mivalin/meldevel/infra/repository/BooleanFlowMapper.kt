/*
 * Adapts a Boolean collector to take HomeTabState values by forwarding each state's isInitTabHome
 * flag.
 */
package com.mivalin.meldevel.infra.repository

import app.resource.HomeTabState
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<HomeTabState> {

  override suspend fun emit(value: HomeTabState) {
    upstream.emit(value.isInitTabHome)
  }
}
