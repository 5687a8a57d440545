/*
 * Lookup table from EngagementKind ordinal to a fixed case number (Answer 1, ChildAnswer 2,
 * MarkHelpful 3, Like 4), so a switch can branch on an int; any other kind stays 0.
 */
package com.mivalin.meldevel.feature.question;

import app.model3.EngagementKind;

abstract public class SwitchMapHolderForActionType {
    public static final int[] $SwitchMap$action$ActionType;

    static {
        int[] is = new int[EngagementKind.values().length];
        // A constant missing at run time is caught here, leaving its slot at 0.
        try {
            is[EngagementKind.Answer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EngagementKind.ChildAnswer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EngagementKind.MarkHelpful.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EngagementKind.Like.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$action$ActionType = is;
    }
}
