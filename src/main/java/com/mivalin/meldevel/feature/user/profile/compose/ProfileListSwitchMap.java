/*
 * Builds at class load an int table indexed by MyProfileMenuItemType ordinal, mapping
 * PostedHistory, ShownHistory, Favorite, Liked, MarkedHelpful and Lottery to 1 through 6. Any
 * constant not listed, or one missing at run time, keeps 0 because each slot has its own try
 * block. ProfileEnumSwitchMap fills an identical table of its own, so the two hold equal values
 * but are separate arrays.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

// Ordinal lookup table for switches over MyProfileMenuItemType.
public abstract class ProfileListSwitchMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$user$profile$compose$MyProfileMenuItemType;

    static {
        int[] menuMap = new int[MyProfileMenuItemType.values().length];
        try {
            menuMap[MyProfileMenuItemType.PostedHistory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            menuMap[MyProfileMenuItemType.ShownHistory.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            menuMap[MyProfileMenuItemType.Favorite.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            menuMap[MyProfileMenuItemType.Liked.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            menuMap[MyProfileMenuItemType.MarkedHelpful.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            menuMap[MyProfileMenuItemType.Lottery.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$user$profile$compose$MyProfileMenuItemType = menuMap;
    }
}
