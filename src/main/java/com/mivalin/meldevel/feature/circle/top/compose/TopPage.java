/*
 * Two top-level pages, JOINED and ALL, with ordinals 0 and 1. $ENTRIES caches the constant list
 * that getEntries returns.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

public enum TopPage {
    JOINED,
    ALL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final TopPageCompanion Companion = new TopPageCompanion();

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
