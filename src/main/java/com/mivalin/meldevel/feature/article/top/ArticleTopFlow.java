/*
 * Implements a Flow whose collect behavior is chosen by an id set at construction, wrapping a
 * stored source object. Ids 0, 1, 2 and 4 collect an upstream flow through a collector built
 * around the caller's collector. Id 3 emits the stored object once. The default branch, reached by
 * id 5 from the one-argument constructor, starts a suspend block with the caller's collector. Each
 * branch returns COROUTINE_SUSPENDED when the work suspends and Unit when it has finished.
 */
package com.mivalin.meldevel.feature.article.top;

import com.mivalin.meldevel.feature.question.feed.region.ValidFilterCollector;
import com.mivalin.meldevel.feature.search.SearchResultListMapper;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.k0_2;
import kotlinx.coroutines.flow.z0_2;
import kotlinx.coroutines.flow.internal.w;
import kotlinx.coroutines.x1_2;

public final class ArticleTopFlow implements Flow {
    /**
     * Picks the collect branch; the source's runtime type must match the cast in that branch, or
     * collect throws ClassCastException.
     */
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object $this_unsafeFlow;

    public /* synthetic */ ArticleTopFlow(Object source, int i) {
        this.$id = i;
        this.$this_unsafeFlow = source;
    }

    // Flow whose collection runs the given block in its own coroutine scope
    public /* synthetic */ ArticleTopFlow(kotlin.jvm.functions.Function3 block) {
        this.$id = 5;
        this.$this_unsafeFlow = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.$id) {
            case 0: {
                // Upstream values go to an ArticleTopConfigurationCollector built around the
                // caller's collector.
                Object result = ((k0_2) this.$this_unsafeFlow).collect(new ArticleTopConfigurationCollector(collector), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends too; any other
                // result means collection finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Same pattern, with a RemoteConfigFlow source and a ValidFilterCollector around
                // the caller's collector.
                Object result = ((RemoteConfigFlow) this.$this_unsafeFlow).collect(new ValidFilterCollector(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Here the caller's collector is wrapped in a SearchResultListMapper before
                // collection starts.
                Object result = ((coil.compose.o) this.$this_unsafeFlow).collect(new SearchResultListMapper(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Emits the stored object as the only value; collection ends once that emit
                // returns.
                Object result = collector.emit(this.$this_unsafeFlow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 4: {
                Object result = ((k0_2) this.$this_unsafeFlow).collect(new z0_2(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                // The stored block is packaged together with the caller's collector before it is
                // started.
                w block = new w((kotlin.jvm.functions.Function3) (kotlin.coroutines.jvm.internal.SuspendLambda) this.$this_unsafeFlow, collector, null);
                x1_2 scopedContinuation = new x1_2(continuation.getContext(), continuation, 1);
                Object startUndispatchedOrReturn = n9.b_2.w(scopedContinuation, true, scopedContinuation, block);
                return startUndispatchedOrReturn == CoroutineSingletons.COROUTINE_SUSPENDED ? startUndispatchedOrReturn : kotlin.Unit.INSTANCE;
            }
        }
    }
}
