/*
 * Dialog button handler for one question on the question screen, with $r8$classId fixing the
 * action at construction. Id 0 launches QuestionDeleteCoroutine. Id 1 opens
 * QuestionAdditionalContentAddActivity for a result. Any other id launches CloseAnswerJob. The
 * coroutines start in the fragment's lifecycle scope, and the which-button argument of onClick is
 * not read.
 */
package com.mivalin.meldevel.feature.question;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivalin.meldevel.domain.model.question.Question;

public final class QuestionItemDialogListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final Question question;
    public final QuestionFragment screen;

    public QuestionItemDialogListener(QuestionFragment questionFragment, Question question, int i) {
        this.$r8$classId = i;
        this.screen = questionFragment;
        this.question = question;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        Question question = this.question;
        QuestionFragment questionFragment = this.screen;
        switch (i2) {
            case 0:
                QuestionFragment.Companion questionFragmentCompanion = QuestionFragment.Companion;
                // The lifecycle scope cancels the deletion if the fragment's lifecycle is
                // destroyed first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(questionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new QuestionDeleteCoroutine(questionFragment, question).run(continuation));
                return;
            case 1:
                QuestionFragment.Companion questionFragmentCompanion2 = QuestionFragment.Companion;
                Intent intent = new Intent(questionFragment.getActivity(), QuestionAdditionalContentAddActivity.class);
                // Sends the question id, the answered status type value, is_closed and is_first as
                // extras.
                intent.putExtra("question_id", question.getId().getValue());
                intent.putExtra("answered_status", question.getAnsweredStatus().getType().getValue());
                Question.Status status = question.getStatus();
                // getClass throws NullPointerException on a null status before the instanceof
                // check, which would otherwise just yield false.
                status.getClass();
                intent.putExtra("is_closed", status instanceof Question.Status.Closed);
                intent.putExtra("is_first", question.isFirstQuestion());
                // startActivityForResult returns the outcome to this fragment under request code
                // 50007.
                questionFragment.startActivityForResult(intent, 50007);
                return;
            default:
                QuestionFragment.Companion questionFragmentCompanion3 = QuestionFragment.Companion;
                // Like the delete branch, the close job is tied to the fragment's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(questionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CloseAnswerJob(questionFragment, question).run(continuation));
                return;
        }
    }
}
