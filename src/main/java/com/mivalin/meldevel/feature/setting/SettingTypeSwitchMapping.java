/*
 * Builds a table at class load that turns SettingDestination ordinals into case numbers for switch
 * code over destinations.
 */
package com.mivalin.meldevel.feature.setting;

import app.setting.nav.SettingDestination;

// Maps destination ordinals to the case labels of switches over them.
public abstract class SettingTypeSwitchMapping {
    public static final int[] $SwitchMap$navigation$Destination;

    static {
        // Only SETTING_AUTO_PLAY (1) and SETTING_HOME_TAB (2) are mapped; every other destination
        // keeps 0 and matches no case.
        int[] mapping = new int[SettingDestination.values().length];
        try {
            mapping[SettingDestination.SETTING_AUTO_PLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingDestination.SETTING_HOME_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$navigation$Destination = mapping;
    }
}
