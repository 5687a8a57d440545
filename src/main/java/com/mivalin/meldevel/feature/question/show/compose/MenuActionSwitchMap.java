/*
 * Builds two ordinal-to-case tables: MenuAction numbered 1 to 4 and ReportOrMuteAction numbered 1
 * to 2, both in declaration order. Both are filled once in the static initializer and sized by
 * values().length, so every ordinal is in range.
 */
package com.mivalin.meldevel.feature.question.show.compose;

public abstract class MenuActionSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$question$show$compose$MenuAction;
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$question$show$compose$ReportOrMuteAction;

    static {
        int[] iArr = new int[MenuAction.values().length];
        // A constant that is missing at run time raises NoSuchFieldError. The error is caught for
        // each entry separately, so that slot stays 0 and the rest still fill.
        try {
            iArr[MenuAction.POST_ADDITIONAL_CONTENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuAction.CLOSE_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuAction.REMOVE_QUESTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuAction.REPOST_QUESTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$question$show$compose$MenuAction = iArr;
        int[] iArr1 = new int[ReportOrMuteAction.values().length];
        try {
            iArr1[ReportOrMuteAction.VIOLATION_REPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[ReportOrMuteAction.MUTE_TAGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$question$show$compose$ReportOrMuteAction = iArr1;
    }
}
