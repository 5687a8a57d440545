/*
 * Five send and delete states. getEntries returns a list built once from values(), in declaration
 * order.
 */
package com.mivalin.meldevel.feature.circle.chat;

public enum MessageSendState {
    DEFAULT,
    SENDING,
    DELETING,
    SEND_ERROR,
    DELETE_ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
