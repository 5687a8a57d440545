/*
 * A single-entry MigrationKey enum whose getValue returns
 * "suicide_prevention_header_closed_date_raw". getEntries returns the list that is built once from
 * values() at class load.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SuicidePreventionHeaderKey implements MigrationKey {
    SUICIDE_PREVENTION_HEADER_CLOSED_DATE_RAW("suicide_prevention_header_closed_date_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private SuicidePreventionHeaderKey(String str) {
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
