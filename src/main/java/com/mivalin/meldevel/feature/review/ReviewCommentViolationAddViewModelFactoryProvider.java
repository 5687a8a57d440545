/*
 * Turns ReviewCommentViolationAddActivity into a Kotlin no-argument function that produces a
 * view-model factory for it on demand.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewCommentViolationAddViewModelFactoryProvider implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Set once at construction; every factory built by invoke() receives this same activity
     * reference.
     */
    public final ReviewCommentViolationAddActivity activity;

    public ReviewCommentViolationAddViewModelFactoryProvider(ReviewCommentViolationAddActivity reviewCommentViolationAddActivity) {
        this.activity = reviewCommentViolationAddActivity;
    }

    /**
     * Each call builds a new ReviewCommentViolationAddViewModelFactory for the stored activity; nothing is cached.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ReviewCommentViolationAddViewModelFactory(this.activity);
    }
}
