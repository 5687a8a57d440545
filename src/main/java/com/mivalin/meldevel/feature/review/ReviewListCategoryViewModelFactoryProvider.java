/*
 * Wraps ReviewListCategoryActivity as a Kotlin no-argument function that yields a view-model
 * factory for it when invoked.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewListCategoryViewModelFactoryProvider implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ReviewListCategoryActivity activity;

    public ReviewListCategoryViewModelFactoryProvider(ReviewListCategoryActivity reviewListCategoryActivity) {
        this.activity = reviewListCategoryActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // Each call builds a new ReviewListCategoryViewModelFactory; no instance is kept between
        // calls.
        return new ReviewListCategoryViewModelFactory(this.activity);
    }
}
