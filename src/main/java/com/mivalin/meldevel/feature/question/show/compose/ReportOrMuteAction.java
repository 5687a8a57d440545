/*
 * Lists the report-or-mute menu choices. MenuActionSwitchMap numbers them 1 and 2 in this
 * declaration order.
 */
package com.mivalin.meldevel.feature.question.show.compose;

public enum ReportOrMuteAction {
    VIOLATION_REPORT,
    MUTE_TAGS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
