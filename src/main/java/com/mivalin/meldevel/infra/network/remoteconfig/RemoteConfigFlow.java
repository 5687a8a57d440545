/*
 * Implements Flow so that collect does one of two things. It either pipes the upstream through a
 * RemoteConfigMappingFlow that wraps the downstream collector, or it collects the flow that
 * FlowKt.combine builds from two flows. Which constructor is used sets kind, and kind decides how
 * collect casts back the loosely typed transform and action fields. Each pairing must therefore
 * stay as the constructors set it.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// Kind 0 maps the upstream flow; kind 1 combines it with a second flow.
public final class RemoteConfigFlow implements Flow {
    /**
     * Holds a RemoteConfigRepository for kind 0, or a SuspendLambda used as the combine function
     * for kind 1.
     */
    public final Object action;
    public final Flow upstream;
    /**
     * Holds a Function1 for kind 0, or the second Flow for kind 1.
     */
    public final Object transform;
    public final int kind;

    public RemoteConfigFlow(
        Flow upstream,
        kotlin.jvm.functions.Function1 transform,
        RemoteConfigRepository action
    ) {
        this.kind = 0;
        this.upstream = upstream;
        this.transform = transform;
        this.action = action;
    }

    public RemoteConfigFlow(
        Flow upstream,
        Flow transform,
        Function3 action
    ) {
        this.kind = 1;
        this.upstream = upstream;
        this.transform = transform;
        // The cast to kotlin.coroutines.jvm.internal.SuspendLambda throws ClassCastException at construction if action is any other
        // Function3.
        this.action = (kotlin.coroutines.jvm.internal.SuspendLambda) action;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object returned;
        switch(kind) {
        case 0:
            Object result = this.upstream.collect(
                new RemoteConfigMappingFlow(collector, (kotlin.jvm.functions.Function1)this.transform, (RemoteConfigRepository)this.action),
                continuation
            );
            // When collection suspends, it returns COROUTINE_SUSPENDED, and that value must be
            // passed up unchanged so the caller waits to be resumed. Any other result means
            // collection finished, and Unit is returned.
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                returned = result;
            }
            else {
                returned = Unit.INSTANCE;
            }
            return returned;
        default:
            // kind 1 reaches this default branch. combine calls action with the latest value of
            // each flow whenever either one emits.
            Object result1 = FlowKt.combine(this.upstream, (Flow)this.transform, (Function3)this.action).collect(collector, continuation);
            if(result1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                returned = result1;
            }
            else {
                returned = Unit.INSTANCE;
            }
            return returned;
        }
    }
}
