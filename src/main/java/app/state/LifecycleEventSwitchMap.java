/*
 * Maps Lifecycle.Event ordinals to switch case numbers; only ON_CREATE maps to 1, and every other
 * event stays 0.
 */
package app.state;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_CREATE is missing at runtime, the error is swallowed and its slot stays 0.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
