/*
 * Key enum whose only constant, RAW, carries the stored key string returned by getValue.
 * getEntries returns the cached EnumEntries.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserPrefKey implements MigrationKey {
    RAW("user_raw"),
    ;

    private static final EnumEntries<UserPrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    /**
     * Stores the key string once per constant; getValue returns it unchanged.
     */
    UserPrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<UserPrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
