package com.mivalin.meldevel.feature.question.show.compose;

/**
 * MenuActionSwitchMap maps VIOLATION_REPORT to case 1 and MUTE_TAGS to case 2.
 */
public enum ReportOrMuteAction {
    VIOLATION_REPORT,
    MUTE_TAGS;

    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
