/*
 * Maps ThemeMode ordinals to the case numbers 1 to 3 so a switch can branch on a theme mode.
 */
package com.mivalin.meldevel.ui.compose;

import app.config.ThemeMode;

public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$preference$ThemeMode;

    static {
        // Sized to every ThemeMode constant, so an unlisted constant reads 0. Each store is
        // guarded, so a constant missing at runtime does not stop class initialization.
        int[] map = new int[ThemeMode.values().length];
        try {
            map[ThemeMode.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeMode.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeMode.NIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$preference$ThemeMode = map;
    }
}
