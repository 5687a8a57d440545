package com.mivalin.meldevel.util;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;

import navigation.TabType;

/**
 * Three ordinal-to-case tables used by switch statements over these enums. Slots for constants not
 * listed stay 0 and fall through to the default branch.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer;
    public static final int[] $SwitchMap$navigation$TabType;

    static {
        // Pregnancy answers map to 1 to 4: Unselected 1, Yes 2, No 3, Desirous 4. For example,
        // Yes.ordinal() leads to case 2.
        int[] pregnancyMap = new int[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot at 0 rather than
        // failing class initialization.
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Desirous.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer = pregnancyMap;
        // HasChild answers use cases 1 to 3, with Unselected, Yes and No only.
        int[] hasChildMap = new int[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.values().length];
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer = hasChildMap;
        // Tabs map to cases 1 to 5. A TabType constant not listed here keeps 0 and reaches the
        // default branch.
        int[] tabMap = new int[TabType.values().length];
        try {
            tabMap[TabType.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[TabType.Question.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[TabType.Article.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[TabType.PartnerCampaign.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[TabType.Circle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$TabType = tabMap;
    }
}
