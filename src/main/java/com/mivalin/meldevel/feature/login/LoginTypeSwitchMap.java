/*
 * Maps AuthProvider ordinals to case numbers for switch statements: AU to 1, GOOGLE to 2, and any
 * other provider to 0.
 */
package com.mivalin.meldevel.feature.login;

import app.model3.AuthProvider;

public abstract class LoginTypeSwitchMap {

    // Ordinal lookup table for switches over AuthProvider.
    public static final int[] $SwitchMap$model$AuthProvider;

    static {
        int[] map = new int[AuthProvider.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 instead of
        // failing the class.
        try {
            map[AuthProvider.AU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AuthProvider.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$AuthProvider = map;
    }
}
