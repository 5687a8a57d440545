/*
 * Wraps ReviewAddActivity as a Kotlin no-argument function that yields a view-model factory for it
 * each time it is invoked.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewAddViewModelFactoryProvider implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Held for the provider's whole life, so the activity stays reachable as long as this object
     * is.
     */
    public final ReviewAddActivity activity;

    public ReviewAddViewModelFactoryProvider(ReviewAddActivity reviewAddActivity) {
        this.activity = reviewAddActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // Each call builds a new ReviewAddViewModelFactory for the stored activity.
        return new ReviewAddViewModelFactory(this.activity);
    }
}
