/*
 * Builds, once at class load, a table from ParentingStatus ordinal to a case number: PREGNANT 1,
 * PARENTING 2, DESIROUS 3, and anything else 0.
 */
package com.mivalin.meldevel.feature.question;

import answer.ParentingStatus;

public abstract class StageSwitchMap {
    // ParentingStatus で switch するための ordinal 対応表
    public static final int[] $SwitchMap$filter$UserStage;

    static {
        int[] ordinals = new int[ParentingStatus.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead
        // of failing class loading.
        try {
            ordinals[ParentingStatus.PREGNANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParentingStatus.PARENTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParentingStatus.DESIROUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filter$UserStage = ordinals;
    }
}
