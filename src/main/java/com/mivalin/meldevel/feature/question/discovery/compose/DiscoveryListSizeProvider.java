package com.mivalin.meldevel.feature.question.discovery.compose;

import app.compat.CompatItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Returns an item count chosen by sourceIndex. Cases 0–3 give the list size, while case 4 and any
 * other value give the count of the first element.
 */
public final class DiscoveryListSizeProvider implements Function0 {
    public final int sourceIndex;
    public final List items;

    public DiscoveryListSizeProvider(List list, int i) {
        this.sourceIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int i = this.sourceIndex;
        List list = this.items;
        switch (i) {
            case 0:
                return Integer.valueOf(list.size());
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                return Integer.valueOf(list.size());
            case 3:
                return Integer.valueOf(list.size());
            case 4:
                // Needs a non-empty list whose first element is a CompatItem. An empty list throws
                // IndexOutOfBoundsException, for example when list size is 0.
                return Integer.valueOf(((CompatItem) list.get(0)).count());
            default:
                return Integer.valueOf(((CompatItem) list.get(0)).count());
        }
    }
}
