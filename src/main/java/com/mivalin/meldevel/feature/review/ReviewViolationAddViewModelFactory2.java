package com.mivalin.meldevel.feature.review;

import functions.Function0;

/**
 * Deferred supplier: each invoke builds a new factory bound to the same activity.
 */
public final class ReviewViolationAddViewModelFactory2 implements Function0 {

    public final ReviewViolationAddActivity activity;

    public ReviewViolationAddViewModelFactory2(ReviewViolationAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ReviewViolationAddViewModelFactory(this.activity);
    }
}
