/*
 * Holds a single MainActivity reference in an immutable final field.
 */
package com.mivalin.meldevel.feature.main;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
