package notification;

import lo.i;

import rl.a_2;

/**
 * DAILY_MESSAGE has code 1. Every DailyMessageType takes its typeCode from here.
 */
public enum NotificationCategory {
    DAILY_MESSAGE(1);

    private static final a_2 ENTRIES = i.c(values());
    public static final NotificationCategoryCompanion Companion = new NotificationCategoryCompanion();
    private final int typeCode;

    NotificationCategory(int typeCode) {
        this.typeCode = typeCode;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }
}
