package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum UtmKey implements MigrationKey {
    /**
     * All four keys live in one enum, so getEntries lists DEEP_LINK alongside the three utm keys.
     */
    UTM_SOURCE("utm_source"),
    UTM_MEDIUM("utm_medium"),
    UTM_CAMPAIGN("utm_campaign"),
    DEEP_LINK("deep_link");

    /**
     * Cached once, because values() copies the array on each call.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private UtmKey(String str) {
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
