/*
 * Builds a lookup table once, at class initialization, indexed by ThemeMode ordinal: DEVICE gets
 * 1, DAY 2 and NIGHT 3.
 */
package com.mivalin.meldevel.feature;

import app.config.ThemeMode;

// Maps ThemeMode ordinals to the case numbers used in switches.
public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$config$ThemeMode;

    static {
        // Sized from the enum at run time, so any ordinal without an entry stays 0; each try keeps
        // the table usable even if one constant is missing.
        int[] is = new int[ThemeMode.values().length];
        try {
            is[ThemeMode.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ThemeMode.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ThemeMode.NIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$config$ThemeMode = is;
    }
}
