/*
 * Adapts a Boolean event collector: each event, whatever its value, reruns the mapper on the
 * repository and emits the result to the wrapped collector.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigMappingFlow<T>(
    private val upstream: FlowCollector<T>,
    private val mapper: (RemoteConfigRepository) -> T,
    private val source: RemoteConfigRepository,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        upstream.emit(mapper.invoke(source))
    }

}
