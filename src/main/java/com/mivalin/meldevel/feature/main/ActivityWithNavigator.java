/*
 * Pairs a MainActivity with an a7.b_2 instance, both kept in final fields.
 */
package com.mivalin.meldevel.feature.main;

public final class ActivityWithNavigator {
    public final MainActivity activity;
    public final a7.b_2 navigator;

    public ActivityWithNavigator(MainActivity activity, a7.b_2 navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }
}
