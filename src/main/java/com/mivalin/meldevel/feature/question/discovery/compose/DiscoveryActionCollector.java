/*
 * For each value the flow emits, this collector unboxes it as a Number and then calls onAction
 * with no arguments, so only the fact that a value arrived matters. Both collectorKind branches
 * act the same, and emit returns Unit without suspending.
 */
package com.mivalin.meldevel.feature.question.discovery.compose;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DiscoveryActionCollector implements FlowCollector {
    public final int collectorKind;
    public final Function0 onAction;

    public DiscoveryActionCollector(Function0 function0, int i) {
        this.collectorKind = i;
        this.onAction = function0;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.collectorKind) {
            case 0:
                ((Number) obj).intValue();
                this.onAction.invoke();
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                this.onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
