/*
 * Single-constant key enum whose getValue returns the stored key string. getEntries returns the
 * cached EnumEntries, built once from values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MailMagazinePrefKey implements MigrationKey {
    DID_SUBSCRIBE_MAIL_MAGAZINE("did_subscribe_mail_magazine"),
    ;

    private static final EnumEntries<MailMagazinePrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Assigned once in the constructor and returned unchanged by getValue.
     */
    private final String value;

    MailMagazinePrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<MailMagazinePrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
