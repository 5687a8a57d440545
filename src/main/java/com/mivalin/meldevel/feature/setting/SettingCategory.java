/*
 * Lists the rows of the setting screen in declaration order and maps each one to its title string
 * resource through getTitleId.
 */
package com.mivalin.meldevel.feature.setting;

import com.mivalin.meldevel.R;

import kotlin.enums.EnumEntries;

public enum SettingCategory {
    /**
     * Reordering these constants changes their ordinals and the order getEntries returns;
     * SettingSwitchMappings reads ordinal() at class load, so its table follows such changes.
     */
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

    /**
     * Computed once from values(); getEntries hands out this same list on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The string resource of this entry's title on the setting screen.
     */
    public final int getTitleId() {
        // All twelve constants have a case, so the current constants never reach the default
        // branch.
        switch (this) {
            case ProfileSetting:
                return R.string.setting_item_title_profile_edit;
            case UserPrivateSetting:
                return R.string.setting_item_title_private_setting;
            case RegionSetting:
                return R.string.setting_item_title_region_setting;
            case HomeTabSetting:
                return R.string.setting_item_title_home_tab_setting;
            case LightDarkSetting:
                return R.string.setting_item_title_light_dark_setting;
            case SleepModeSetting:
                return R.string.setting_item_title_sleep_mode;
            case AutoplaySetting:
                return R.string.setting_item_title_autoplay_video;
            case MuteTagSetting:
                return R.string.setting_item_title_mute_tag;
            case DailyMessageFeatureSetting:
                return R.string.setting_item_title_feature_daily_message;
            case BlockUserList:
                return R.string.setting_item_title_block_user;
            case ContraceptionVisibleSetting:
                return R.string.setting_item_title_contraception_visible;
            case AccountTransfer:
                return R.string.setting_item_title_account_transfer;
            default:
                // A constant added without a case here makes getTitleId throw
                // NoWhenBranchMatchedException at run time.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
