/*
 * Turns each emitted index into an element of items and hands that element to onItemSelected, so a
 * flow of positions becomes a flow of selections. Both collectorKind branches act the same, and
 * emit returns Unit without suspending. The list is read at emit time, not copied, so each index
 * is looked up in the list as it stands then.
 */
package com.mivalin.meldevel.feature.question.discovery.compose;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import yl.ClickCallback;

public final class DiscoveryListItemCollector implements FlowCollector {
    public final int collectorKind;
    public final ClickCallback onItemSelected;
    public final List items;

    public DiscoveryListItemCollector(List list, int i, ClickCallback clickCallback) {
        this.collectorKind = i;
        this.onItemSelected = clickCallback;
        this.items = list;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.collectorKind) {
            case 0:
                // The index must lie in 0 to size - 1; for a three-item list, an emitted 3 makes
                // get throw IndexOutOfBoundsException and onItemSelected is not called.
                int iIntValue = ((Number) obj).intValue();
                Object obj2 = this.items.get(iIntValue);
                this.onItemSelected.invoke(obj2);
                return Unit.INSTANCE;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                Object obj3 = this.items.get(iIntValue2);
                this.onItemSelected.invoke(obj3);
                return Unit.INSTANCE;
        }
    }
}
