/*
 * Builds two lookup tables, one for each answer enum of the pregnancy and has-child questions.
 * Each table turns an answer's ordinal into a fixed case number, so a switch over answers keeps
 * working whatever order the constants are declared in. The static initializer fills both tables
 * once, before either field can be read.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;

public abstract class DiagnosisSwitchMaps {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer;

    static {
        // The table is sized to the enum's constant count, and every slot starts at 0. A constant
        // missing at run time raises NoSuchFieldError, which is caught so its slot stays 0 and the
        // other constants still get their numbers. For example, Yes always maps to 2, whatever its
        // ordinal.
        int[] pregnancyAnswers = new int[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.values().length];
        try {
            pregnancyAnswers[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyAnswers[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyAnswers[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyAnswers[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Desirous.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer = pregnancyAnswers;
        // Same scheme with three cases: Unselected is 1, Yes is 2 and No is 3.
        int[] hasChildAnswers = new int[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.values().length];
        try {
            hasChildAnswers[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildAnswers[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildAnswers[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer = hasChildAnswers;
    }
}
