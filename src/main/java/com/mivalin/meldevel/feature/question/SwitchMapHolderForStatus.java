/*
 * Two lookup tables from AnswerRequestStatus enum ordinals to fixed case numbers 1 to 4, one for
 * CountLevel and one for ThresholdLevel, so a switch over either enum can branch on an int. A
 * constant that is not listed keeps the default 0.
 */
package com.mivalin.meldevel.feature.question;

import com.mivalin.meldevel.domain.model.question.Question;

abstract public class SwitchMapHolderForStatus {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$CountLevel;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ThresholdLevel;

    static {
        // The array is sized by values().length, so every ordinal has a slot; CountLevel.One maps
        // to 3 whatever its ordinal is.
        int[] is = new int[Question.AnswerRequestStatus.CountLevel.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0 and the class still loads.
        try {
            is[Question.AnswerRequestStatus.CountLevel.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Question.AnswerRequestStatus.CountLevel.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Question.AnswerRequestStatus.CountLevel.One.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Question.AnswerRequestStatus.CountLevel.GreaterThanTwo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$CountLevel = is;
        // Same scheme for ThresholdLevel: Invalid 1, LessThan 2, Near 3, GreaterThan 4.
        int[] is1 = new int[Question.AnswerRequestStatus.ThresholdLevel.values().length];
        try {
            is1[Question.AnswerRequestStatus.ThresholdLevel.Invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Question.AnswerRequestStatus.ThresholdLevel.LessThan.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Question.AnswerRequestStatus.ThresholdLevel.Near.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Question.AnswerRequestStatus.ThresholdLevel.GreaterThan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$question$Question$AnswerRequestStatus$ThresholdLevel = is1;
    }
}
