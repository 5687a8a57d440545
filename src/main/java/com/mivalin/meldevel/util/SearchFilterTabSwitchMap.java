/*
 * Maps TransitionSource ordinals to the case numbers 1 to 7, with the same numbering as the
 * category tab map. A missing or unlisted constant is left at 0.
 */
package com.mivalin.meldevel.util;

import navigation.TransitionSource;

public abstract class SearchFilterTabSwitchMap {
    public static final int[] $SwitchMap$navigation$TransitionSource;

    static {
        // Question gives 1 and HomeTab3 gives 7. Each store has its own guard, so one missing
        // constant does not skip the stores after it.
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
