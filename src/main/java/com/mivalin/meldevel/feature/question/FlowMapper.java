/*
 * Flow adapter that collects a source flow through a wrapper around the downstream collector,
 * chosen by $r8$classId: 0 uses UserValueCollector, 1 uses UserRegionCollector, and any other
 * value uses UserChildrenCollector. Each value therefore passes from the source, through the
 * wrapper, to the downstream collector.
 */
package com.mivalin.meldevel.feature.question;

import com.mivalin.meldevel.feature.region.UserRegionCollector;
import com.mivalin.meldevel.feature.search.UserChildrenCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowMapper implements Flow {
    public final int $r8$classId;

    /**
     * Upstream flow; each collect call on this mapper collects it once.
     */
    public final coil.compose.o source;

    public FlowMapper(coil.compose.o sourceFlow, int i) {
        this.$r8$classId = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                Object collected = this.source.collect(new UserValueCollector(downstream), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // When the source suspends, COROUTINE_SUSPENDED is returned so this caller
                // suspends too; any completed result is reported as Unit.
                return collected != coroutineSingletons ? Unit.INSTANCE : collected;
            case 1:
                Object collected2 = this.source.collect(new UserRegionCollector(downstream), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collected2 != coroutineSingletons2 ? Unit.INSTANCE : collected2;
            default:
                Object collected3 = this.source.collect(new UserChildrenCollector(downstream), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collected3 != coroutineSingletons3 ? Unit.INSTANCE : collected3;
        }
    }
}
