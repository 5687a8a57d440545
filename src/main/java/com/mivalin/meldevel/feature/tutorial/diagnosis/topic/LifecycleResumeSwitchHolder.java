/*
 * Switch table built once at class load. Only ON_RESUME gets label 1; every other event keeps 0,
 * and a NoSuchFieldError leaves that slot at 0.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case labels.
public abstract class LifecycleResumeSwitchHolder {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
