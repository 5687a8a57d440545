/*
 * A single-entry MigrationKey enum whose getValue yields "is_showed_concierge_coach_mark".
 * getEntries returns a list that is built once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConciergeCoachMarkKey implements MigrationKey {
    IS_SHOWED_CONCIERGE_COACH_MARK("is_showed_concierge_coach_mark");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ConciergeCoachMarkKey(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
