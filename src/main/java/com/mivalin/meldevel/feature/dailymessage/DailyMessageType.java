/*
 * Stages a daily message can be in. entries is built once from values() when the class loads,
 * keeps declaration order, and is the list getEntries returns.
 */
package com.mivalin.meldevel.feature.dailymessage;

public enum DailyMessageType {
    Pregnancy,
    ScheduledDate,
    OverDueDate,
    Postpartum;

    private static final kotlin.enums.EnumEntries entries;
    public static final DailyMessageTypeCompanion Companion = new DailyMessageTypeCompanion();

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
