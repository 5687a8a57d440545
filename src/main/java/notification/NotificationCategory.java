/*
 * Maps each notification category to a numeric type code. The only category, DAILY_MESSAGE,
 * carries code 1, which DailyMessageType passes to the base type; entries are cached once for
 * getEntries.
 */
package notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationCategory {
    DAILY_MESSAGE(1);

    private static final EnumEntries<NotificationCategory> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NotificationCategoryCompanion Companion = new NotificationCategoryCompanion();
    private final int typeCode;

    NotificationCategory(int typeCode) {
        this.typeCode = typeCode;
    }

    public static EnumEntries<NotificationCategory> getEntries() {
        return ENTRIES;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }
}
