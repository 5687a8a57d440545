/*
 * Tables that turn the answer enums' ordinals into small case numbers for switch statements.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;

// Maps answer ordinals to switch case numbers for the diagnosis questions.
public abstract class QuestionAnswerSwitchMaps {
    /**
     * Indexed by HasChildQuestion.Answer ordinal: the Yes slot holds 1 and the No slot holds 2.
     */
    public static final int[] hasChildAnswerSwitchMap;
    /**
     * Indexed by PregnancyQuestion.Answer ordinal: Yes maps to 1, No to 2 and Desirous to 3.
     */
    public static final int[] pregnancyAnswerSwitchMap;

    static {
        // The array is sized to the enum's current constant count, so every ordinal is a valid
        // index, and any constant not listed below stays 0.
        int[] hasChildMap = new int[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.values().length];
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.No.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        hasChildAnswerSwitchMap = hasChildMap;
        int[] pregnancyMap = new int[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.values().length];
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.No.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Desirous.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        pregnancyAnswerSwitchMap = pregnancyMap;
    }
}
