/*
 * A single-entry MigrationKey enum that maps its constant to
 * "received_push_notification_hash_list". getEntries serves a list that is computed once from
 * values().
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReceivedPushNotificationHashListKey implements MigrationKey {
    RECEIVED_PUSH_NOTIFICATION_HASH_LIST("received_push_notification_hash_list");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ReceivedPushNotificationHashListKey(String str) {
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
