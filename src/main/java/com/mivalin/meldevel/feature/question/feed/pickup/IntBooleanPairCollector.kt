/*
 * Adapts a pair collector to accept PickupRemoteConfig values, passing on each config's
 * videoPlayLoopLimit together with its nullable autoPlayCarouselVideoWithPageChanged flag as one
 * Pair.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import kotlinx.coroutines.flow.FlowCollector

class IntBooleanPairCollector(
    private val upstream: FlowCollector<Pair<Int, Boolean?>>
) : FlowCollector<PickupRemoteConfig> {
    override suspend fun emit(value: PickupRemoteConfig) {
        upstream.emit(
            Pair(
                value.videoPlayLoopLimit,
                value.autoPlayCarouselVideoWithPageChanged
            )
        )
    }
}
