/*
 * Builds, at class load, a table indexed by UserProfileScreen ordinal in which only
 * USER_PROFILE_TOP holds 1. Other slots stay 0, and a missing constant is ignored.
 */
package com.mivalin.meldevel.feature.user.profile;

import app.compose.screens.UserProfileScreen;

public abstract class UserProfileRouteMappings {
    public static final int[] $SwitchMap$screen$UserProfileScreen;

    static {
        int[] screenMapping = new int[UserProfileScreen.values().length];
        try {
            screenMapping[UserProfileScreen.USER_PROFILE_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$UserProfileScreen = screenMapping;
    }
}
