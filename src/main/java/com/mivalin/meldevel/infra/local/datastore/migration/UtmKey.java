package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * A MigrationKey enum with four keys: the three utm_ source, medium and campaign names, then
 * deep_link. getEntries returns these four in declared order, from a list that is built once when
 * the class loads.
 */
public enum UtmKey implements MigrationKey {
    UTM_SOURCE("utm_source"),
    UTM_MEDIUM("utm_medium"),
    UTM_CAMPAIGN("utm_campaign"),
    DEEP_LINK("deep_link");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private UtmKey(String str) {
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
