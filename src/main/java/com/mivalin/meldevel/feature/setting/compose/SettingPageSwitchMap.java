/*
 * Builds the ordinal-to-case table for SettingPage, with FAQ 1, CIRCLE_GUIDELINE 2 and
 * MAMARI_POINT 3, for switches over that enum.
 */
package com.mivalin.meldevel.feature.setting.compose;

public abstract class SettingPageSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$compose$SettingPage;

    static {
        // Unlisted ordinals keep 0. Each catch tolerates a constant that is absent at run time.
        int[] is = new int[SettingPage.values().length];
        try {
            is[SettingPage.FAQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingPage.CIRCLE_GUIDELINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingPage.MAMARI_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$setting$compose$SettingPage = is;
    }
}
