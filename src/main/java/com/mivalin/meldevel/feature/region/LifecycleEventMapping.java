/*
 * Builds a table indexed by Lifecycle.Event ordinal, where ON_CREATE maps to 1, ON_RESUME maps to
 * 2, and every other event stays 0.
 */
package com.mivalin.meldevel.feature.region;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle.Event で分岐するための ordinal 対応表
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] table = new int[Lifecycle.Event.values().length];
        // Each guard leaves its slot at 0 when that constant is absent at runtime, rather than
        // failing class initialization.
        try {
            table[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = table;
    }
}
