package com.mivalin.meldevel.feature.concierge;

// Maps coach mark states to the indices used by switch statements.
public abstract class ConciergeStateSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$concierge$ConciergeCoachMarkState;

    static {
        // Sized to the runtime enum; only EXPANDED maps to 1, and every other state reads 0.
        int[] map = new int[ConciergeCoachMarkState.values().length];
        // A missing EXPANDED constant at runtime leaves the map all zeros instead of failing class
        // loading.
        try {
            map[ConciergeCoachMarkState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$concierge$ConciergeCoachMarkState = map;
    }
}
