/*
 * Routes a system back press to one of five screens, chosen by the kind passed with the target.
 * Kind 0 closes the coach-mark activity with a fade. Kinds 1 and 3 evaluate a state expression in
 * the screen's WebView and pass the string result onward. Kind 2 consults the answer screen's view
 * model, and any other kind calls the review detail activity's own handler.
 */
package com.mivalin.meldevel.feature.concierge;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.mivalin.meldevel.feature.review.ReviewDetailActivity;
import com.mivalin.meldevel.feature.review.ReviewDetailFragment;
import com.mivalin.meldevel.feature.review.ReviewEventHandler;

public final class ConciergeBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public ConciergeBackPressedCallback(Object obj, int i) {
        // Passing true registers the callback as enabled, so it takes back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object blocker = this.target;
        switch (i) {
            case 0:
                // Each cast throws ClassCastException when target does not match the type its kind
                // expects.
                Activity activity = (ConciergeCoachMarkActivity) blocker;
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 1:
                ConciergeQuestionFragment conciergeQuestionFragment = (ConciergeQuestionFragment) blocker;
                ConciergeQuestionAddCallback conciergeQuestionAddCallback = new ConciergeQuestionAddCallback(conciergeQuestionFragment, ConciergeQuestionListAction.BACK_REQUESTED);
                // The result arrives later through a ConciergeStringCallback wrapping the add
                // callback tagged BACK_REQUESTED; this method itself closes nothing.
                conciergeQuestionFragment.getBinding().webView.evaluateJavascript("window.meldevel.state.conciergeQuestionAdd", new ConciergeStringCallback(conciergeQuestionAddCallback, 0));
                return;
            case 2:
                ConciergeQuestionShowWebViewActivity conciergeQuestionShowWebViewActivity = (ConciergeQuestionShowWebViewActivity) blocker;
                ConciergeQuestionShowWebViewViewModel viewModel = conciergeQuestionShowWebViewActivity.getViewModel();
                // With an answer typed, back goes through the view model's navigate-back event;
                // with the field empty, the screen closes at once.
                if ((Boolean) viewModel.getCanSubmit().getValue()) {
                    viewModel.getNavigateBackEvent().setValue(kotlin.Unit.INSTANCE);
                    return;
                }
                conciergeQuestionShowWebViewActivity.finish();
                return;
            case 3:
                ReviewDetailFragment reviewDetailFragment = (ReviewDetailFragment) blocker;
                ReviewEventHandler reviewEventHandler = new ReviewEventHandler(reviewDetailFragment, 4);
                reviewDetailFragment.getBinding().webView.evaluateJavascript("window.meldevel.state.reviewAdd", new ConciergeStringCallback(reviewEventHandler, 1));
                return;
            // Any kind outside 0 to 3 ends here, so such a kind still needs a ReviewDetailActivity
            // as its target.
            default:
                ((ReviewDetailActivity) blocker).handleBackPressed();
                return;
        }
    }
}
