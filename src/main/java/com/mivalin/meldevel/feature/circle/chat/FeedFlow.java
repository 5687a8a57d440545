/*
 * Adapts one upstream flow by wrapping each downstream collector in a wrapper picked by
 * collectMode, then collecting the upstream into that wrapper. Every branch returns Unit when
 * upstream collection ends without suspending and passes the suspension marker back otherwise, so
 * the caller's coroutine suspends until it is resumed through its continuation. The mode is fixed
 * when the object is built, so one instance always uses the same wrapper.
 */
package com.mivalin.meldevel.feature.circle.chat;

import com.mivalin.meldevel.feature.question.feed.pickup.BooleanFlagCollector;
import com.mivalin.meldevel.feature.question.feed.pickup.IntBooleanPairCollector;
import com.mivalin.meldevel.feature.question.feed.pickup.UserConfigurationCollector;
import com.mivalin.meldevel.feature.question.top.CurrentTabCollector;
import com.mivalin.meldevel.feature.question.top.SelectedTabCollector;
import com.mivalin.meldevel.feature.setting.UserConfigCollector;
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleFlowMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FeedFlow implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int collectMode;
    /**
     * Upstream flow; each call to collect starts a new collection of it with a fresh wrapper.
     */
    public final Flow source;

    public FeedFlow(Flow e2Var, int i) {
        this.collectMode = i;
        this.source = e2Var;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.collectMode;
        Unit unit = Unit.INSTANCE;
        Flow e2Var = this.source;
        // Only the wrapper is given the downstream collector, so the wrapper alone decides what
        // reaches it; the branches differ only in which wrapper class they use.
        switch (i) {
            // Modes 0 and 1 (collectors BannerRepository, BelroTraFlowCollector, which stand nowhere; nothing builds
            // these modes) are in FeedFlowOlderScreensLibraryInlines.kt.
            case 2:
                // If collect3 is the suspension marker it is returned unchanged; any other value
                // is replaced by Unit.
                Object collect3 = e2Var.collect(new UserConfigurationCollector(collector), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect3;
            case 3:
                Object collect4 = e2Var.collect(new IntBooleanPairCollector(collector), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect4;
            case 4:
                Object collect5 = e2Var.collect(new BooleanFlagCollector(collector), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect5;
            case 5:
                Object collect6 = e2Var.collect(new SelectedTabCollector(collector), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect6;
            case 6:
                Object collect7 = e2Var.collect(new CurrentTabCollector(collector), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect7;
            case 7:
                Object collect8 = e2Var.collect(new UserConfigCollector(collector), continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect8;
            // Any mode outside 2–7, including 0, 1 and negative values, lands here, so an
            // unexpected mode still collects instead of throwing.
            default:
                Object collect9 = e2Var.collect(new ContraceptionVisibleFlowMapper(collector), continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collect9;
        }
    }
}
