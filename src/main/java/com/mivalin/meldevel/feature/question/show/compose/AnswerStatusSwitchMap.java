/*
 * Builds four lookup tables, one for each nested status enum of Question.AnswerRequestStatus, that
 * turn a constant's ordinal() into a fixed case number starting at 1. A switch over the enum can
 * then index an array instead of depending on the enum's declaration order. The static initializer
 * fills all four arrays once, when the class is first loaded, and after that they are only read.
 * Each array is sized by values().length, so every ordinal is a valid index, and any slot that no
 * listed constant writes stays 0.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import com.mivalin.meldevel.domain.model.question.Question;

public abstract class AnswerStatusSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ParentingStatus;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$Proximity;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$CountStatus;
    /**
     * ProximityStatus shares the names LessThan, Near and GreaterThan with Proximity but numbers
     * them differently, because Invalid comes first here. ProximityStatus.Near maps to 3 while
     * Proximity.Near maps to 2, so the two tables cannot stand in for each other.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ProximityStatus;

    static {
        int[] iArr = new int[Question.AnswerRequestStatus.ParentingStatus.values().length];
        // Each store has its own try block. If a named constant is missing at run time, the
        // NoSuchFieldError is swallowed, that one slot stays 0 and the remaining entries are still
        // filled.
        try {
            iArr[Question.AnswerRequestStatus.ParentingStatus.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Question.AnswerRequestStatus.ParentingStatus.Pregnant.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Question.AnswerRequestStatus.ParentingStatus.Parenting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Question.AnswerRequestStatus.ParentingStatus.Desirous.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The finished table is assigned to its field. The other three enums repeat the same
        // build-then-assign pattern.
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ParentingStatus = iArr;
        // Proximity has no Invalid constant, so its numbering starts with LessThan = 1 and its
        // three listed constants take 1 to 3.
        int[] iArr1 = new int[Question.AnswerRequestStatus.Proximity.values().length];
        try {
            iArr1[Question.AnswerRequestStatus.Proximity.LessThan.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Question.AnswerRequestStatus.Proximity.Near.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr1[Question.AnswerRequestStatus.Proximity.GreaterThan.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$Proximity = iArr1;
        int[] iArr2 = new int[Question.AnswerRequestStatus.CountStatus.values().length];
        try {
            iArr2[Question.AnswerRequestStatus.CountStatus.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[Question.AnswerRequestStatus.CountStatus.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[Question.AnswerRequestStatus.CountStatus.One.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[Question.AnswerRequestStatus.CountStatus.GreaterThanTwo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$CountStatus = iArr2;
        int[] iArr3 = new int[Question.AnswerRequestStatus.ProximityStatus.values().length];
        try {
            iArr3[Question.AnswerRequestStatus.ProximityStatus.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[Question.AnswerRequestStatus.ProximityStatus.LessThan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[Question.AnswerRequestStatus.ProximityStatus.Near.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[Question.AnswerRequestStatus.ProximityStatus.GreaterThan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ProximityStatus = iArr3;
    }
}
