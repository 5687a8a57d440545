/*
 * Builds three tables once at class load, one each for SettingCategory, HelpPageType and
 * SupportPageType. Each turns a constant's ordinal into a case number starting at 1, for switch
 * code that indexes the table by ordinal. Each table is sized by its enum's values() and filled
 * one constant at a time.
 */
package com.mivalin.meldevel.feature.setting;

// Maps enum ordinals to the case labels of switches over the setting enums.
public abstract class SettingSwitchMappings {
    /**
     * Case numbers here do not follow declaration order: SleepModeSetting has ordinal 5 and case
     * 5, while LightDarkSetting has ordinal 4 but case 8.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$SettingCategory;
    /**
     * HelpPageType cases 1 to 4 follow declaration order, so each slot holds its ordinal plus one.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$HelpPageType;
    /**
     * SupportPageType cases 1 to 6 also equal the ordinal plus one, from CheerMeldevel through
     * AuIdLogin.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$setting$SupportPageType;

    static {
        // Slots start at 0, so a constant left unassigned maps to no case label.
        int[] mapping = new int[SettingCategory.values().length];
        // Each assignment sits in its own try; a constant missing at run time throws
        // NoSuchFieldError, which is swallowed so the other slots still fill and class
        // initialization does not fail.
        try {
            mapping[SettingCategory.ProfileSetting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.UserPrivateSetting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.RegionSetting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.HomeTabSetting.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.SleepModeSetting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.BlockUserList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.MuteTagSetting.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.LightDarkSetting.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.AutoplaySetting.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.DailyMessageFeatureSetting.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.AccountTransfer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SettingCategory.ContraceptionVisibleSetting.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$setting$SettingCategory = mapping;
        // Example: HelpPageType.Faq has ordinal 3, so helpMapping[3] becomes 4.
        int[] helpMapping = new int[HelpPageType.values().length];
        try {
            helpMapping[HelpPageType.MeldevelCommunityGuideline.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            helpMapping[HelpPageType.CircleGuideline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            helpMapping[HelpPageType.MamariPointAbout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            helpMapping[HelpPageType.Faq.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$setting$HelpPageType = helpMapping;
        // Example: SupportPageType.Terms has ordinal 2, so supportMapping[2] becomes 3.
        int[] supportMapping = new int[SupportPageType.values().length];
        try {
            supportMapping[SupportPageType.CheerMeldevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportMapping[SupportPageType.Contact.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportMapping[SupportPageType.Terms.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportMapping[SupportPageType.Privacy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportMapping[SupportPageType.SpecifiedCommercialTransactions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportMapping[SupportPageType.AuIdLogin.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivalin$meldevel$feature$setting$SupportPageType = supportMapping;
    }
}
