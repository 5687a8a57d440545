/*
 * A one-constant MigrationKey enum whose getValue returns "push_notification_pre_permission_raw".
 * getEntries returns entries that are built once from values() when the class initialises.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PushNotificationPrePermissionKey implements MigrationKey {
    PUSH_NOTIFICATION_PRE_PERMISSION("push_notification_pre_permission_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private PushNotificationPrePermissionKey(String str) {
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
