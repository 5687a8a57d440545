/*
 * A one-constant MigrationKey enum that binds its constant to the string "latest_showed_date". Its
 * entries are gathered once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LatestShowedDateKey implements MigrationKey {
    LATEST_SHOWED_DATE("latest_showed_date");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private LatestShowedDateKey(String str) {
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
