package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum SuicidePreventionHeaderKey implements MigrationKey {
    /**
     * The string, not the constant name, is what getValue returns; changing it loses the stored
     * closed date.
     */
    SUICIDE_PREVENTION_HEADER_CLOSED_DATE_RAW("suicide_prevention_header_closed_date_raw");

    /**
     * Cached once, because values() returns a fresh array copy on each call.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private SuicidePreventionHeaderKey(String str) {
        this.value = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
