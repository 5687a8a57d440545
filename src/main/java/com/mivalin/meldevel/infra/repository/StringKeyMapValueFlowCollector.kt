/*
 * Forwards, for each emitted map, the value stored under one key, or null when that key is absent.
 */
package com.mivalin.meldevel.infra.repository

import kotlinx.coroutines.flow.FlowCollector

class StringKeyMapValueFlowCollector<T>(
    private val upstream: FlowCollector<T?>,
    private val key: String,
) : FlowCollector<Map<String, T?>> {

    override suspend fun emit(value: Map<String, T?>) {
        upstream.emit(value[key])
    }
}
