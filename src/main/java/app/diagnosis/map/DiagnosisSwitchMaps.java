/*
 * Builds five static int tables, each mapping an enum constant's ordinal to a fixed case number
 * counted from 1 in listing order. All tables are filled once in the static initializer when the
 * class is first used, and callers then only read the fields. Each array is sized by the matching
 * enum's values() length, so any constant not listed here keeps the default 0.
 */
package app.diagnosis.map;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;

// Ordinal lookup tables for switches over the Diagnosis enums.
public abstract class DiagnosisSwitchMaps {
    /**
     * Named after HasChildQuestion Answer but indexed by HasChildQuestion.HasChildStatus ordinals:
     * Yes gives 1, No 2, Unselected 3.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer;
    /**
     * Indexed by Diagnosis.Condition ordinals despite its name; only Complete (1) and Ready (2)
     * are set, so any other Condition reads 0.
     */
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Status;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$SearchRegion$AnswerState;
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$ConfirmRegion$AnswerState;

    static {
        int[] hasChild = new int[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.values().length];
        // Each assignment sits in its own try so that a NoSuchFieldError for one constant, raised
        // when that constant cannot be resolved at run time, skips only that slot and leaves it 0
        // while the remaining entries are still filled.
        try {
            hasChild[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hasChild[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.No.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hasChild[Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Unselected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$HasChildQuestion$Answer = hasChild;
        // Numbers follow listing order: Yes 1, No 2, Desirous 3, Unselected 4; a reader that gets
        // 0 from this table has a constant none of these cover.
        int[] pregnancy = new int[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.values().length];
        try {
            pregnancy[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancy[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancy[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pregnancy[Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Unselected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$UserStatus$Questions$PregnancyQuestion$Answer = pregnancy;
        int[] status = new int[Diagnosis.Condition.values().length];
        try {
            status[Diagnosis.Condition.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            status[Diagnosis.Condition.Ready.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Status = status;
        // Same pattern for SearchRegion.AnswerState: Selected 1, Skip 2, Error 3, Unanswered 4;
        // the length tracks that enum, so a constant added there gets a 0 entry.
        int[] searchRegion = new int[Diagnosis.Scene.SearchRegion.AnswerState.values().length];
        try {
            searchRegion[Diagnosis.Scene.SearchRegion.AnswerState.Selected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            searchRegion[Diagnosis.Scene.SearchRegion.AnswerState.Skip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            searchRegion[Diagnosis.Scene.SearchRegion.AnswerState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            searchRegion[Diagnosis.Scene.SearchRegion.AnswerState.Unanswered.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$SearchRegion$AnswerState = searchRegion;
        // ConfirmRegion has its own AnswerState type, so its Unanswered maps to 3 here while
        // SearchRegion's Unanswered maps to 4.
        int[] confirmRegion = new int[Diagnosis.Scene.ConfirmRegion.AnswerState.values().length];
        try {
            confirmRegion[Diagnosis.Scene.ConfirmRegion.AnswerState.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            confirmRegion[Diagnosis.Scene.ConfirmRegion.AnswerState.Research.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            confirmRegion[Diagnosis.Scene.ConfirmRegion.AnswerState.Unanswered.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$diagnosis$Diagnosis$Scene$ConfirmRegion$AnswerState = confirmRegion;
    }
}
