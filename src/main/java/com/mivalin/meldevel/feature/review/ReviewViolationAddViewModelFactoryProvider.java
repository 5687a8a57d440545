/*
 * Supplies a view-model factory as a no-argument function: each invoke builds a new
 * ReviewViolationAddViewModelFactory around the activity given at construction.
 */
package com.mivalin.meldevel.feature.review;


public final class ReviewViolationAddViewModelFactoryProvider implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    public final ReviewViolationAddActivity activity;

    public ReviewViolationAddViewModelFactoryProvider(ReviewViolationAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ReviewViolationAddViewModelFactory(this.activity);
    }
}
