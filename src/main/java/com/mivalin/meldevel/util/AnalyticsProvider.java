/*
 * Lists four analytics back ends, with their entries computed once from values() and returned by
 * getEntries.
 */
package com.mivalin.meldevel.util;

import kotlin.enums.EnumEntries;

public enum AnalyticsProvider {
    MIXPANEL,
    FIREBASE,
    REPRO,
    KARTE;

    private static final EnumEntries<AnalyticsProvider> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsProvider> getEntries() {
        return ENTRIES;
    }
}
