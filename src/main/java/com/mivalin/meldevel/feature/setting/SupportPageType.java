/*
 * Lists the support pages on the setting screen and maps each to its title string resource;
 * declaration order fixes the ordinals that the support switch table reads.
 */
package com.mivalin.meldevel.feature.setting;

import com.mivalin.meldevel.R;

import kotlin.enums.EnumEntries;

public enum SupportPageType {
    CheerMeldevel,
    Contact,
    Terms,
    Privacy,
    SpecifiedCommercialTransactions,
    AuIdLogin;

    /**
     * Created once from values(); getEntries returns this same list in declaration order.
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
            case CheerMeldevel:
                return R.string.setting_item_title_cheer_mamari;
            case Contact:
                return R.string.setting_item_title_contact;
            case Terms:
                return R.string.setting_item_title_terms;
            case Privacy:
                return R.string.setting_item_title_privacy;
            case SpecifiedCommercialTransactions:
                return R.string.setting_item_title_specified_commercial_transactions;
            case AuIdLogin:
                return R.string.setting_other_title_au_id_login;
            default:
                // Reached only by a constant with no case above, so a new constant needs its own
                // case here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
