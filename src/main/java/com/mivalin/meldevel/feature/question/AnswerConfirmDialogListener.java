package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * $r8$classId 0 handles the deny choice; any other value handles allow.
 */
public final class AnswerConfirmDialogListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ConfirmAnswerDialogFragment dialog;
    public final QuestionFragment screen;

    public AnswerConfirmDialogListener(QuestionFragment questionFragment, ConfirmAnswerDialogFragment confirmAnswerDialogFragment, int i) {
        this.$r8$classId = i;
        this.screen = questionFragment;
        this.dialog = confirmAnswerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        kotlin.collections.c0_2 emptyMap = kotlin.collections.c0_2.a;
        DialogFragment dialogFragment = this.dialog;
        QuestionFragment questionFragment = this.screen;
        switch (i) {
            case 0:
                QuestionFragmentCompanion questionFragmentCompanion = QuestionFragment.Companion;
                questionFragment.getEventLogger().logEvent("AnswerConfirmDeny", emptyMap);
                dialogFragment.dismiss();
                return;
            default:
                QuestionFragmentCompanion questionFragmentCompanion2 = QuestionFragment.Companion;
                questionFragment.getEventLogger().logEvent("AnswerConfirmAllow", emptyMap);
                dialogFragment.dismiss();
                // PostAnswerJob starts only after the allow log and dismiss, and is handed the
                // fragment, not the dialog.
                kotlinx.coroutines.c0_2.z(ke.c.p(questionFragment), null, null, new PostAnswerJob(questionFragment, null), 3);
                return;
        }
    }
}
