/*
 * Maps ScreenType ordinals to small case numbers: HOME_TOP to 1, HOME_NEW_MOTHER_FEED to 2, and
 * every other ordinal to the array default 0.
 */
package com.mivalin.meldevel.feature.home;

import screen.ScreenType;

// Ordinal lookup table for switches over ScreenType
public abstract class HomeTabSwitchMap {
    public static final int[] $SwitchMap$screen$ScreenType;

    static {
        int[] mapping = new int[ScreenType.values().length];
        // Each constant is looked up in its own try block, so one missing at runtime leaves its
        // slot at 0 without blocking the other.
        try {
            mapping[ScreenType.HOME_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.HOME_NEW_MOTHER_FEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$ScreenType = mapping;
    }
}
