package com.mivalin.meldevel.feature.question.discovery.compose;


import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Returns a value chosen by sourceIndex. Cases 0–3 give the list size, while case 4 and any
 * other value give the classifier of the first type argument (serializer lookup of a generic class).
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
                // Needs a non-empty list whose first element is a KType. An empty list throws
                // IndexOutOfBoundsException, for example when list size is 0.
                return ((kotlin.reflect.KType) list.get(0)).getClassifier();
            default:
                return ((kotlin.reflect.KType) list.get(0)).getClassifier();
        }
    }
}
