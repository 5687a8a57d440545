/*
 * Maps TransitionSource ordinals to the case numbers 1 to 7 for switching on where a navigation
 * came from. Any constant not listed, or missing at runtime, keeps 0, because each store is
 * wrapped in its own NoSuchFieldError guard.
 */
package com.mivalin.meldevel.util;

import navigation.TransitionSource;

public abstract class CategoryTabSwitchMap {
    public static final int[] $SwitchMap$navigation$TransitionSource;

    static {
        // The array length equals the number of TransitionSource constants, so any constant's
        // ordinal is a valid index. For example, Category maps to case 2.
        int[] map = new int[TransitionSource.values().length];
        try {
            map[TransitionSource.Question.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.Category.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.SearchFilter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.BottomNav.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.HomeTab1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.HomeTab2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransitionSource.HomeTab3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$TransitionSource = map;
    }
}
