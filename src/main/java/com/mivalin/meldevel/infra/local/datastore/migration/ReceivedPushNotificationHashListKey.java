package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum ReceivedPushNotificationHashListKey implements MigrationKey {
    /**
     * The string, not the constant name, is what getValue returns; changing it loses previously
     * stored entries.
     */
    RECEIVED_PUSH_NOTIFICATION_HASH_LIST("received_push_notification_hash_list");

    /**
     * Cached once, because values() returns a fresh array copy on each call.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private ReceivedPushNotificationHashListKey(String str) {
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
