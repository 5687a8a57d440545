/*
 * Click handler for the question show screen, with behavior selected by mode. Mode 0 reads
 * canSubmit from the screen's view model and posts either the navigate-back event or the
 * show-answer-input event. Any other mode validates the typed answer. When the answer is long
 * enough and the show state is not a ConciergeLandingEvent, it passes an AnswerSubmitCoroutine for
 * that text, with the view model's scope, to c0_2.z.
 */
package com.mivalin.meldevel.feature.concierge;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ConciergeQuestionClickListener implements View.OnClickListener {
    public final int mode;
    public final ConciergeQuestionShowWebViewActivity activity;

    public ConciergeQuestionClickListener(ConciergeQuestionShowWebViewActivity conciergeQuestionShowWebViewActivity, int i) {
        this.mode = i;
        this.activity = conciergeQuestionShowWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ConciergeQuestionShowWebViewActivity owner = this.activity;
        switch (i) {
            case 0:
                int companion = ConciergeQuestionShowWebViewActivity.Companion;
                ConciergeQuestionShowWebViewViewModel viewModel = owner.getViewModel();
                // The cast unboxes canSubmit's value, so a null value throws NullPointerException
                // here.
                boolean value = (Boolean) viewModel.canSubmit.getValue();
                ll.g0_2 unit = ll.g0_2.a;
                if (value) {
                    viewModel.navigateBackEvent.setValue(unit);
                    return;
                } else {
                    viewModel.showAnswerInputEvent.setValue(unit);
                    return;
                }
            default:
                int companion2 = ConciergeQuestionShowWebViewActivity.Companion;
                ConciergeQuestionShowWebViewViewModel viewModel2 = owner.getViewModel();
                String str = (String) viewModel2.answerText.getValue();
                int length = str.length();
                // Answers need at least 10 characters; otherwise report how many are missing.
                if (length < 10) {
                    // Example: a 7-character answer gives 10 - 7 = 3, which is posted to
                    // showToastEvent; at 10 characters or more, this branch is skipped.
                    int length2 = 10 - str.length();
                    viewModel2.showToastEvent.setValue(Integer.valueOf(length2));
                    return;
                }
                // While the show state is a ConciergeLandingEvent, a valid answer is dropped
                // without any event.
                if (viewModel2.showState.getValue() instanceof ConciergeLandingEvent) {
                    return;
                }
                kotlinx.coroutines.c0_2.z(ViewModelKt.getViewModelScope(viewModel2), null, null, new AnswerSubmitCoroutine(viewModel2, str, null), 3);
                return;
        }
    }
}
