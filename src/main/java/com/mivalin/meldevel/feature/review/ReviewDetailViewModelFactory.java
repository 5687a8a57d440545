/*
 * A Kotlin no-argument function that, on each call, builds a new ReviewDetailViewModelCreator for
 * the stored activity, typed only as Object.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewDetailViewModelFactory implements kotlin.jvm.functions.Function0<Object> {
    public final ReviewDetailActivity activity;

    public ReviewDetailViewModelFactory(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;
    }

    @Override
    public final Object invoke() {
        return new ReviewDetailViewModelCreator(this.activity);
    }
}
