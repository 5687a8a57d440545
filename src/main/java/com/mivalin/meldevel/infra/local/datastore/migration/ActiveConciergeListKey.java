/*
 * A single-entry MigrationKey enum that maps its constant to the string
 * "active_concierge_list_raw". getEntries returns an entry list that is built once from values()
 * when the class loads.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ActiveConciergeListKey implements MigrationKey {
    ACTIVE_CONCIERGE_LIST_RAW("active_concierge_list_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ActiveConciergeListKey(String str) {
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
