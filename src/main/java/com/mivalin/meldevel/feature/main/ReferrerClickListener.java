/*
 * Click handler for MainActivity that acts on the question top screen's current referrer: $arity 0
 * starts asking a question, and any other value navigates by that referrer. Both branches launch a
 * coroutine in the activity's lifecycle scope, so the work is cancelled when the activity is
 * destroyed.
 */
package com.mivalin.meldevel.feature.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;

public final class ReferrerClickListener implements android.view.View.OnClickListener {
    public final int $arity;
    public final MainActivity $activity;

    public ReferrerClickListener(MainActivity activity, int arity) {
        this.$arity = arity;
        this.$activity = activity;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch ($arity) {
            case 0: {
                MainActivity activity = this.$activity;
                ReferrerType referrerType = activity.getQuestionTopViewModel().getCurrentReferrer();
                // With no current referrer the click does nothing; the referrer is read at click
                // time, not when the listener is built.
                if (referrerType != null) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> AskQuestionKt.askQuestion(activity, referrerType, c));
                }
                return;
            }
            // Case 1 and any unknown value share this branch, so $arity 7 also navigates.
            case 1:
            default: {
                MainActivity activity = this.$activity;
                ReferrerType referrerType = activity.getQuestionTopViewModel().getCurrentReferrer();
                if (referrerType != null) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ReferrerNavigationContinuationKt.navigateByReferrer(activity, referrerType, c));
                }
                return;
            }
        }
    }
}
