/*
 * Lists two tabs, First and Second, and exposes them as an EnumEntries list built once from
 * values() at class load.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

public enum ProfilePageTab {
    First,
    Second;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
