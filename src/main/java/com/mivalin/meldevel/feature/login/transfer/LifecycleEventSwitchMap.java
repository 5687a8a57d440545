/*
 * Lookup table from lifecycle event ordinal to a case number: ON_CREATE maps to 1, every other
 * event to 0.
 */
package com.mivalin.meldevel.feature.login.transfer;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to switch case indices.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_CREATE is missing at runtime, the error is swallowed and that slot stays 0 instead
        // of breaking class setup.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
