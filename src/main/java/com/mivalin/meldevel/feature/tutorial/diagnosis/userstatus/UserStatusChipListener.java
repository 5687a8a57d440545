package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

import com.mivalin.meldevel.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Routes chip-group check changes to view-model events; one class serves both questions, chosen by
 * classId at construction.
 */
public final class UserStatusChipListener implements ld.g_2 {
    public final int classId;
    public final DiagnosisUserStatusFragment fragment;

    public UserStatusChipListener(DiagnosisUserStatusFragment diagnosisUserStatusFragment, int i) {
        this.classId = i;
        this.fragment = diagnosisUserStatusFragment;
    }

    @Override
    public final void c(ChipGroup chipGroup, int i) {
        // classId 0 handles the pregnancy question chips, any other value the has-child question chips
        switch (this.classId) {
            case 0:
                ve.b_2 event;
                if (i == R.id.pregnancy_question_answer_yes_chip) {
                    event = SelectedPregnancyYesChip.INSTANCE;
                } else if (i == R.id.pregnancy_question_answer_no_chip) {
                    event = SelectedPregnancyNoChip.INSTANCE;
                } else if (i != R.id.pregnancy_question_answer_desirous_chip) {
                    return;
                } else {
                    event = SelectedPregnancyDesirousChip.INSTANCE;
                }
                // Reached only after one of the three answer events was assigned.
                this.fragment.getViewModel().handleEvent(event);
                return;
            default:
                ve.b_2 event2;
                if (i == R.id.has_child_question_answer_yes_chip) {
                    event2 = SelectedHasChildYesChip.INSTANCE;
                } else if (i != R.id.has_child_question_answer_no_chip) {
                    return;
                } else {
                    event2 = SelectedHasChildNoChip.INSTANCE;
                }
                this.fragment.getViewModel().handleEvent(event2);
                return;
        }
    }
}
