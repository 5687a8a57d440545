package com.mivalin.meldevel.util;

import preference.RegistrationSource;

/**
 * Maps RegistrationSource ordinals to case numbers 1 to 6 for switch statements. Each store is
 * guarded, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
public abstract class LoginProviderSwitchMap {
    public static final int[] $SwitchMap$preference$RegistrationSource;

    static {
        int[] map = new int[RegistrationSource.values().length];
        try {
            map[RegistrationSource.PointRewardLp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RegistrationSource.FaceBook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RegistrationSource.PremiumLp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RegistrationSource.WowmaCp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RegistrationSource.Unregistered.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RegistrationSource.Other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$preference$RegistrationSource = map;
    }
}
