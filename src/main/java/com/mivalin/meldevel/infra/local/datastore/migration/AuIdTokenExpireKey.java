/*
 * A single-constant MigrationKey enum whose getValue returns "au_id_token_expire". getEntries
 * serves a list that is built once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuIdTokenExpireKey implements MigrationKey {
    AU_ID_TOKEN_EXPIRE("au_id_token_expire");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private AuIdTokenExpireKey(String str) {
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
