/*
 * Success-or-failure enum. isSuccess is true only for SUCCESS, and getEntries returns a list built
 * once from values().
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public enum SendResult {
    SUCCESS,
    FAILED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isSuccess() {
        return this == SUCCESS;
    }
}
