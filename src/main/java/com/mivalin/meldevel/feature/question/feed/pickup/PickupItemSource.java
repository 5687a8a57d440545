package com.mivalin.meldevel.feature.question.feed.pickup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public interface PickupItemSource {

    // Combines getItems() with getLeadingItem() and keeps only the first entry per id.
    default ArrayList getDistinctItems() {
        Collection leadingItems = (Collection) c3.a_2.H(getLeadingItem());
        ArrayList combined = kotlin.collections.u.P0((Iterable) getItems(), leadingItems);
        HashSet seenIds = new HashSet<>();
        ArrayList distinctItems = new ArrayList<>();
        for (Object item : combined) {
            // HashSet.add returns false for an id it has already seen, so later duplicates are
            // dropped and first-seen order is kept. Every element must be an h5.m.
            if (seenIds.add(((h5.m) item).getId())) {
                distinctItems.add(item);
            }
        }
        return distinctItems;
    }

    h5.f getLeadingItem();

    List getItems();

    boolean isEnabled();

    Integer getLimit();
}
