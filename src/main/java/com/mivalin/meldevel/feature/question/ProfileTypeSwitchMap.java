/*
 * Maps each ParentingStatus ordinal to a case number, PREGNANT 1, PARENTING 2, DESIROUS 3; any
 * other constant keeps 0.
 */
package com.mivalin.meldevel.feature.question;

import answer.ParentingStatus;

// Maps ParentingStatus constants to the case numbers of a switch over them.
public abstract class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$profile$ProfileType;

    static {
        int[] switchMap = new int[ParentingStatus.values().length];
        // NoSuchFieldError is caught so a constant absent at run time leaves its slot at 0.
        try {
            switchMap[ParentingStatus.PREGNANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ParentingStatus.PARENTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ParentingStatus.DESIROUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$profile$ProfileType = switchMap;
    }
}
