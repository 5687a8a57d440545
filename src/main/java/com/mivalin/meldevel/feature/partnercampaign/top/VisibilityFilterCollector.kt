/*
 * Acts as a gate in a Boolean flow chain, so the wrapped collector only sees true.
 */
package com.mivalin.meldevel.feature.partnercampaign.top

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only `true` values to [downstream].
 */
class VisibilityFilterCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    /**
     * A false value returns at once without reaching downstream.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
