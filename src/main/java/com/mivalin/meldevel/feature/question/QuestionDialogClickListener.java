/*
 * Click handler for the draft-question save dialog, with $r8$classId choosing the action. A value
 * of 0 launches DraftQuestionSaveBlock; any other value launches DraftQuestionDiscardBlock, then
 * dismisses the dialog and finishes the question-add activity. Both blocks run as coroutines in
 * the dialog's lifecycle scope.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class QuestionDialogClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final DraftQuestionSaveDialog f$0;
    public final QuestionAddActivity f$1;

    public QuestionDialogClickListener(DraftQuestionSaveDialog obj, QuestionAddActivity obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                DraftQuestionSaveDialog draftQuestionSaveDialog = this.f$0;
                // This branch only starts the block, passing it both the activity and the dialog;
                // the dialog is not dismissed here.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(draftQuestionSaveDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new DraftQuestionSaveBlock(this.f$1, draftQuestionSaveDialog));
                return;
            }
            default: {
                DialogFragment draftQuestionSaveDialog2 = this.f$0;
                QuestionAddActivity questionAddActivity2 = this.f$1;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(draftQuestionSaveDialog2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new DraftQuestionDiscardBlock(questionAddActivity2));
                // Dismiss and finish run right after launch returns, not after the discard block
                // completes.
                draftQuestionSaveDialog2.dismiss();
                questionAddActivity2.finish();
                return;
            }
        }
    }
}
