package com.mivalin.meldevel.feature.question;

import action.ActionType;

abstract public class SwitchMapHolderForActionType {
    public static final int[] $SwitchMap$action$ActionType;

    static {
        // Maps ordinals to case numbers 1 to 4; unlisted constants stay 0. A listed constant
        // missing at runtime is skipped rather than failing.
        int[] is = new int[ActionType.values().length];
        try {
            is[ActionType.Answer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.ChildAnswer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.MarkHelpful.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.Like.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$action$ActionType = is;
    }
}
