/*
 * Handles a view click for ReviewDetailActivity: action 0 calls onCloseClicked(), and any other
 * value sends ClickedSendCommentButton.INSTANCE to the activity's view model.
 */
package com.mivalin.meldevel.feature.review;

import android.view.View;

public final class ReviewDetailActivityClickListener implements View.OnClickListener {
    public final int action;
    public final ReviewDetailActivity activity;

    public ReviewDetailActivityClickListener(ReviewDetailActivity reviewDetailActivity, int i) {
        this.action = i;
        this.activity = reviewDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReviewDetailActivity reviewDetailActivity = this.activity;
        switch (action) {
            case 0: {
                // The value read here is not used.
                int requestCode = ReviewDetailActivity.requestCode;
                reviewDetailActivity.onCloseClicked();
                return;
            }
            // Every action other than 0, negatives included, lands here; the view model is
            // obtained through viewModelLazy, which creates it on first access.
            default: {
                int requestCode = ReviewDetailActivity.requestCode;
                ((ReviewDetailViewModel) reviewDetailActivity.viewModelLazy.getValue()).handleAction(ClickedSendCommentButton.INSTANCE);
                return;
            }
        }
    }
}
