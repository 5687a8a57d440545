/*
 * Lists the help pages offered on the setting screen and maps each to its title string resource;
 * declaration order fixes the ordinals that the help switch table reads.
 */
package com.mivalin.meldevel.feature.setting;

import com.mivalin.meldevel.R;

import kotlin.enums.EnumEntries;

public enum HelpPageType {
    MeldevelCommunityGuideline,
    CircleGuideline,
    MamariPointAbout,
    Faq;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The string resource of this entry's title on the setting screen.
     */
    public final int getTitleId() {
        switch (this) {
            case MeldevelCommunityGuideline:
                return R.string.setting_item_title_community_guideline;
            case CircleGuideline:
                return R.string.setting_item_title_circle_guideline;
            case MamariPointAbout:
                return R.string.setting_item_title_mamari_point;
            case Faq:
                return R.string.setting_item_title_faq;
            // Reached only by a constant with no case above, so a new constant needs its own case
            // here.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
