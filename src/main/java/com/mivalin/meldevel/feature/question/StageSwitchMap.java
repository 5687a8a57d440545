package com.mivalin.meldevel.feature.question;

import filter.UserStage;

public abstract class StageSwitchMap {
    // UserStage で switch するための ordinal 対応表
    public static final int[] $SwitchMap$filter$UserStage;

    static {
        // Case labels 1 to 3 by ordinal; unlisted constants stay 0. Each NoSuchFieldError catch
        // lets the table load if a constant is absent.
        int[] ordinals = new int[UserStage.values().length];
        try {
            ordinals[UserStage.PREGNANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserStage.PARENTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserStage.DESIROUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filter$UserStage = ordinals;
    }
}
