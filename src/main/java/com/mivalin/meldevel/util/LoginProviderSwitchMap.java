package com.mivalin.meldevel.util;

import app.config.LandingSource;

/**
 * Maps LandingSource ordinals to case numbers 1 to 6 for switch statements. Each store is
 * guarded, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
public abstract class LoginProviderSwitchMap {
    public static final int[] $SwitchMap$preference$RegistrationSource;

    static {
        int[] map = new int[LandingSource.values().length];
        try {
            map[LandingSource.PointRewardLp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LandingSource.FaceBook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LandingSource.PremiumLp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LandingSource.WowmaCp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LandingSource.Unregistered.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LandingSource.Other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$preference$RegistrationSource = map;
    }
}
