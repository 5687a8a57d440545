/*
 * Three-value enum, NOTIFICATION_ALL, NOTIFICATION_RELATED_ONLY and WITHDRAW, with ordinals 0 to
 * 2. getEntries returns the list cached once from values().
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationSetting {
    NOTIFICATION_ALL,
    NOTIFICATION_RELATED_ONLY,
    WITHDRAW;

    private static final EnumEntries<NotificationSetting> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NotificationSetting> getEntries() {
        return $ENTRIES;
    }
}
