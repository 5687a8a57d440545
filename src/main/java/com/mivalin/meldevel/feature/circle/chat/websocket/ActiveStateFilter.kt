/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import kotlinx.coroutines.flow.FlowCollector

class ActiveStateFilter(private val upstream: FlowCollector<Boolean>) : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean)
    {
        if (value) {
            upstream.emit(value)
        }
    }
}
