/*
 * Builds at class load an int table indexed by FavoriteKind ordinal, with Questions mapped to 1
 * and Articles to 2. Any other constant, or one missing at run time, leaves its slot at 0.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import com.mivalin.meldevel.feature.user.favorite.FavoriteKind;

// Ordinal lookup table for switches over FavoriteTab.
public abstract class FavoriteTabSwitchMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$user$favorite$FavoriteTab;

    static {
        int[] tabMap = new int[FavoriteKind.values().length];
        try {
            tabMap[FavoriteKind.Questions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[FavoriteKind.Articles.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$user$favorite$FavoriteTab = tabMap;
    }
}
