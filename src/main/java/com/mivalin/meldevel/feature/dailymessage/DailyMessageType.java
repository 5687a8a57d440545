package com.mivalin.meldevel.feature.dailymessage;

/**
 * Keep this order: ordinals index DailyMessageTypeSwitchMap, and entries follows values().
 */
public enum DailyMessageType {
    Pregnancy,
    ScheduledDate,
    OverDueDate,
    Postpartum;

    private static final rl.EnumEntries entries;
    public static final DailyMessageTypeCompanion Companion = new DailyMessageTypeCompanion();

    static {
        DailyMessageType[] values = values();
        entries = lo.i.c(values);
    }

    public static rl.EnumEntries getEntries() {
        return entries;
    }
}
