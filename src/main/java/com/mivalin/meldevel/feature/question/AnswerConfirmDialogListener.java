/*
 * Click handler for the two buttons of the answer confirmation dialog, where $r8$classId picks the
 * button. Id 0 logs AnswerConfirmDeny and dismisses the dialog. Any other id logs
 * AnswerConfirmAllow, dismisses the dialog, then launches PostAnswerJob for the question fragment.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.fragment.app.DialogFragment;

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
        // Both branches send their tracking event with this same empty attribute map.
        java.util.Map<String, Object> emptyMap = kotlin.collections.MapsKt.emptyMap();
        DialogFragment dialogFragment = this.dialog;
        QuestionFragment questionFragment = this.screen;
        switch (i) {
            case 0:
                QuestionFragment.Companion questionFragmentCompanion = QuestionFragment.Companion;
                questionFragment.getTracker().trackEvent("AnswerConfirmDeny", emptyMap);
                dialogFragment.dismiss();
                return;
            default:
                QuestionFragment.Companion questionFragmentCompanion2 = QuestionFragment.Companion;
                questionFragment.getTracker().trackEvent("AnswerConfirmAllow", emptyMap);
                dialogFragment.dismiss();
                // The job runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed; dismiss is called before the launch.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(questionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PostAnswerJob(questionFragment).run(continuation));
                return;
        }
    }
}
