/*
 * Builds, once at class load, a lookup table that turns each pregnancy answer's ordinal into a
 * case number, so a switch can branch on the answer.
 */
package com.mivalin.meldevel.domain.model.diagnosis;

public abstract class PregnancyAnswerSwitchMap {

    public final static int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$PregnancyStatus;
    // ordinal -> case table; constants missing at runtime are skipped
    static {
        // The table length equals the number of answer constants, so any ordinal is a valid index;
        // a slot left unset keeps 0.
        int[] ai1 = new int [Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.values().length];
        try {
            // Case numbers follow this fill order: Yes is 1, No is 2 and Desirous is 3, whatever
            // ordinals those constants hold.
            ai1[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror) {
        }
        try {
        ai1[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No.ordinal()] = 2;
        } catch(NoSuchFieldError nosuchfielderror1) {
        }
        try {
        ai1[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous.ordinal()] = 3;
        } catch(NoSuchFieldError nosuchfielderror2) {
        }
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$PregnancyStatus = ai1;
    }
}
