package com.mivalin.meldevel.feature.setting;

import kotlin.enums.EnumEntries;

/**
 * A new constant needs an entry in SettingSwitchMappings; declaration order differs from the label
 * order there.
 */
public enum SettingCategory {
    ProfileSetting,
    UserPrivateSetting,
    RegionSetting,
    HomeTabSetting,
    LightDarkSetting,
    SleepModeSetting,
    AutoplaySetting,
    MuteTagSetting,
    DailyMessageFeatureSetting,
    BlockUserList,
    ContraceptionVisibleSetting,
    AccountTransfer;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
