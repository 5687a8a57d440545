package com.mivalin.meldevel.feature.setting;

import kotlin.enums.EnumEntries;

/**
 * A new constant without an entry in SettingSwitchMappings maps to 0, the default case.
 */
public enum SupportPageType {
    CheerMeldevel,
    Contact,
    Terms,
    Privacy,
    SpecifiedCommercialTransactions,
    AuIdLogin;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
