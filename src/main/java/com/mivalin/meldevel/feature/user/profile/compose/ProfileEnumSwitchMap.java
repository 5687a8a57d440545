/*
 * Builds at class load two int tables indexed by enum ordinal. The first, for ProfilePageTab, maps
 * First to 1 and Second to 2. The second, for MyProfileMenuItemType, maps six constants to 1
 * through 6 in the order listed. Each slot is filled inside its own try block, so a constant
 * missing at run time leaves its slot at 0 while the rest still fill, and unlisted constants also
 * read 0.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

// Ordinal lookup tables for switches over ProfilePageTab and MyProfileMenuItemType.
public abstract class ProfileEnumSwitchMap {

    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$user$profile$compose$ProfilePageTab;

    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$user$profile$compose$MyProfileMenuItemType;

    static {
        int[] tabMap = new int[ProfilePageTab.values().length];
        try {
            tabMap[ProfilePageTab.First.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[ProfilePageTab.Second.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // First and Second have ordinals 0 and 1, so this table holds {1, 2}.
        $SwitchMap$com$mivalin$meldevel$feature$user$profile$compose$ProfilePageTab = tabMap;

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
