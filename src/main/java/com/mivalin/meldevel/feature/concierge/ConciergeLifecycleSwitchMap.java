package com.mivalin.meldevel.feature.concierge;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the indices used by switch statements.
public abstract class ConciergeLifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized to the runtime enum so every ordinal is in range; unmapped events read 0.
        int[] map = new int[Lifecycle.Event.values().length];
        // Class loading still succeeds if ON_START is missing at runtime; that slot then stays 0.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
