/*
 * Fills three ordinal-to-case tables in one static block, for SettingItem, SettingHelpItem and
 * SettingOtherItem, so that switches over the settings entries can branch on plain ints. Each
 * table is filled in a local array and assigned to its field only after all its slots are set.
 * Case numbers follow the order listed here, starting at 1, and do not depend on the enums' own
 * ordinals.
 */
package com.mivalin.meldevel.feature.setting.compose;

import com.mivalin.meldevel.feature.setting.SettingHelpItem;
import com.mivalin.meldevel.feature.setting.SettingItem;
import com.mivalin.meldevel.feature.setting.SettingOtherItem;

public abstract class SettingSwitchMaps {
    /**
     * Indexed by SettingItem ordinal. It holds twelve cases, from ProfileSetting 1 to
     * AccountTransfer 12.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$SettingItem;
    /**
     * Indexed by SettingHelpItem ordinal: MeldevelCommunityGuideline 1, CircleGuideline 2,
     * MamariPointAbout 3, Faq 4.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$SettingHelpItem;
    /**
     * Indexed by SettingOtherItem ordinal, with six cases from CheerMeldevel 1 to AuIdLogin 6.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$SettingOtherItem;

    static {
        // The length follows the enum's current size. A SettingItem constant that is not listed
        // below keeps 0, a value no listed constant gets.
        int[] is = new int[SettingItem.values().length];
        try {
            is[SettingItem.ProfileSetting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.UserPrivateSetting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.RegionSetting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.HomeTabSetting.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.SleepModeSetting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.BlockUserList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.MuteTagSetting.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.LightDarkSetting.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.AutoplaySetting.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.DailyMessageFeatureSetting.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.ContraceptionVisibleSetting.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[SettingItem.AccountTransfer.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$setting$SettingItem = is;
        int[] is1 = new int[SettingHelpItem.values().length];
        try {
            is1[SettingHelpItem.MeldevelCommunityGuideline.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SettingHelpItem.CircleGuideline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SettingHelpItem.MamariPointAbout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SettingHelpItem.Faq.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$setting$SettingHelpItem = is1;
        // A constant missing at run time leaves only its own slot at 0, and the other entries
        // still fill.
        int[] is2 = new int[SettingOtherItem.values().length];
        try {
            is2[SettingOtherItem.CheerMeldevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[SettingOtherItem.Contact.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[SettingOtherItem.Terms.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[SettingOtherItem.Privacy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[SettingOtherItem.SpecifiedCommercialTransactions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[SettingOtherItem.AuIdLogin.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$setting$SettingOtherItem = is2;
    }
}
