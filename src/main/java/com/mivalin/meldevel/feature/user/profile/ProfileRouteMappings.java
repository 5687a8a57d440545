/*
 * Builds two lookup tables at class load that turn MyProfileActivity.Route and MyProfileScreen
 * constants into small case numbers, indexed by each constant's ordinal.
 */
package com.mivalin.meldevel.feature.user.profile;

import screen.MyProfileScreen;

public abstract class ProfileRouteMappings {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$user$profile$MyProfileActivity$Route;
    public static final int[] $SwitchMap$screen$MyProfileScreen;

    static {
        // Sized from values(), so any ordinal fits. Slots that are never assigned stay 0, which
        // matches no case number.
        int[] routeMapping = new int[MyProfileActivity.Route.values().length];
        try {
            // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0
            // instead of failing class initialisation.
            routeMapping[MyProfileActivity.Route.TopRoute.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[MyProfileActivity.Route.FavoritesRoute.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$user$profile$MyProfileActivity$Route = routeMapping;
        int[] screenMapping = new int[MyProfileScreen.values().length];
        try {
            // The five screens map to 1 through 5 in the order listed; for example,
            // MY_PROFILE_FAVORITES_ARTICLES reads 3 at its ordinal.
            screenMapping[MyProfileScreen.MY_PROFILE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenMapping[MyProfileScreen.MY_PROFILE_FAVORITES_QUESTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenMapping[MyProfileScreen.MY_PROFILE_FAVORITES_ARTICLES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenMapping[MyProfileScreen.MY_PROFILE_LIKED_ANSWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenMapping[MyProfileScreen.MY_PROFILE_MARKED_HELPFUL_ANSWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$MyProfileScreen = screenMapping;
    }
}
