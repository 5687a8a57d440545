/*
 * Turns checked-chip changes in the two user-status chip groups into UserStatusAction values and
 * hands each one to the fragment's view model through onAction. classId picks the group. A chip id
 * outside the expected set sends nothing.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

import com.mivalin.meldevel.R;
import com.google.android.material.chip.ChipGroup;

public final class UserStatusChipListener implements ChipGroup.OnCheckedChangeListener {
    public final int classId;
    public final DiagnosisUserStatusFragment fragment;

    public UserStatusChipListener(DiagnosisUserStatusFragment diagnosisUserStatusFragment, int i) {
        this.classId = i;
        this.fragment = diagnosisUserStatusFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        // classId 0 handles the pregnancy question chips, any other value the has-child question chips
        switch (this.classId) {
            case 0:
                UserStatusAction event;
                // Yes, no and desirous each map to their own action. Any other id, such as the one
                // reported when the group has no checked chip, returns early, so the view model
                // never sees an unknown selection.
                if (i == R.id.pregnancy_question_answer_yes_chip) {
                    event = UserStatusAction.SELECTED_PREGNANCY_YES;
                } else if (i == R.id.pregnancy_question_answer_no_chip) {
                    event = UserStatusAction.SELECTED_PREGNANCY_NO;
                } else if (i != R.id.pregnancy_question_answer_desirous_chip) {
                    return;
                } else {
                    event = UserStatusAction.SELECTED_PREGNANCY_DESIROUS;
                }
                this.fragment.getViewModel().onAction(event);
                return;
            default:
                UserStatusAction event2;
                // This group has only yes and no chips. Any other id returns without dispatching
                // an action.
                if (i == R.id.has_child_question_answer_yes_chip) {
                    event2 = UserStatusAction.SELECTED_HAS_CHILD_YES;
                } else if (i != R.id.has_child_question_answer_no_chip) {
                    return;
                } else {
                    event2 = UserStatusAction.SELECTED_HAS_CHILD_NO;
                }
                this.fragment.getViewModel().onAction(event2);
                return;
        }
    }
}
