package com.mivalin.meldevel.feature.concierge;

public enum ConciergeCoachMarkState {
    SHOWED,
    EXPANDED,
    COLLAPSED,
    HIDDEN;

    /**
     * Built once from values(), so entries keep declaration order, SHOWED through HIDDEN.
     */
    private static final rl.a_2 entries = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return entries;
    }
}
