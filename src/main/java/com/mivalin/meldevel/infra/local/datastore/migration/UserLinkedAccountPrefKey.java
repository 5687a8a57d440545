/*
 * Key enum whose only constant, RAW, carries the stored key string returned by getValue.
 * getEntries returns the EnumEntries cached once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserLinkedAccountPrefKey implements MigrationKey {
    RAW("user_linked_account_data_raw"),
    ;

    private static final EnumEntries<UserLinkedAccountPrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    /**
     * Stores the key string once per constant; getValue returns it unchanged.
     */
    UserLinkedAccountPrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<UserLinkedAccountPrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
