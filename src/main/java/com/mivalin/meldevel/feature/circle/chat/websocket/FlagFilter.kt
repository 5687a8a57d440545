/*
 * Lets only true values through to the wrapped collector and discards every false value.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import kotlinx.coroutines.flow.FlowCollector

class FlagFilter(private val upstream: FlowCollector<Boolean>) : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean)
    {
        if (value) {
            upstream.emit(value)
        }
    }
}
