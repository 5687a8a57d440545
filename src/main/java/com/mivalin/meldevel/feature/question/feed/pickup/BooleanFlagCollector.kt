/*
 * Adapts a nullable-boolean collector to accept PickupRemoteConfig values, passing on only each
 * config's enabledNewUserTopFeedSort flag.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlagCollector(
    private val upstream: FlowCollector<Boolean?>
) : FlowCollector<PickupRemoteConfig> {
    override suspend fun emit(value: PickupRemoteConfig) {
        upstream.emit(value.enabledNewUserTopFeedSort)
    }
}
