/*
 * Maps each DailyMessageType ordinal to a case number from 1 to 4, following declaration order,
 * for switching on the enum. A slot left unassigned stays 0.
 */
package com.mivalin.meldevel.feature.dailymessage;

public abstract class DailyMessageTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DailyMessageType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the
        // others in place.
        try {
            iArr[DailyMessageType.Pregnancy.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DailyMessageType.ScheduledDate.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DailyMessageType.OverDueDate.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DailyMessageType.Postpartum.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
