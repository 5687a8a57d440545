/*
 * Builds three lookup tables, each indexed by an enum's ordinal, that give case numbers counted
 * from 1. The tables cover pregnancy status, has-child status and bottom navigation tabs. They are
 * filled in turn during static initialization. Each store is guarded, so a constant missing at
 * runtime leaves its slot at 0 and initialization goes on. The field names do not match the enums
 * that actually index the arrays, so read the array's element type from the code that fills it.
 */
package com.mivalin.meldevel.util;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;

import app.model3.BottomNavTab;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer;
    public static final int[] $SwitchMap$navigation$TabType;

    static {
        // Indexed by PregnancyStatus. Unselected gives 1, Yes 2, No 3 and Desirous 4.
        int[] pregnancyMap = new int[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.values().length];
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancyMap[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer = pregnancyMap;
        // Indexed by HasChildStatus, which has three cases: Unselected 1, Yes 2, No 3.
        int[] hasChildMap = new int[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.values().length];
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Yes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hasChildMap[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.No.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer = hasChildMap;
        // Indexed by BottomNavTab. Home gives 1 and Circle gives 5; any tab not listed reads 0.
        int[] tabMap = new int[BottomNavTab.values().length];
        try {
            tabMap[BottomNavTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BottomNavTab.Question.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BottomNavTab.Article.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BottomNavTab.PartnerCampaign.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BottomNavTab.Circle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$TabType = tabMap;
    }
}
