/*
 * The four coach-mark states, also exposed as an EnumEntries list that is built once from values()
 * and keeps declaration order.
 */
package com.mivalin.meldevel.feature.concierge;

public enum ConciergeCoachMarkState {
    SHOWED,
    EXPANDED,
    COLLAPSED,
    HIDDEN;

    private static final kotlin.enums.EnumEntries<ConciergeCoachMarkState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ConciergeCoachMarkState> getEntries() {
        return entries;
    }
}
