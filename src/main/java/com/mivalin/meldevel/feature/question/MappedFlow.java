/*
 * Flow that passes upstream values on through a collector wrapping the downstream one; source
 * picks whether UpstreamCollector or SortedListCollector does the wrapping.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Selects the collector wrapped around the downstream one:
     * 0 - UpstreamCollector
     * otherwise - SortedListCollector
     */
    public final int source;

    public final kotlinx.coroutines.flow.y2_2 upstream;

    public MappedFlow(final kotlinx.coroutines.flow.y2_2 upstream, final int source) {
        this.source = source;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        // Only 0 picks UpstreamCollector; 1, 2 or -1 all go to SortedListCollector.
        switch (source) {
            case 0:
                // A new wrapper is made for each collect call, so separate collections share no
                // collector state.
                UpstreamCollector upstreamCollector = new UpstreamCollector(collector);
                upstream.collect(upstreamCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                SortedListCollector SortedListCollector = new SortedListCollector(collector);
                upstream.collect(SortedListCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
