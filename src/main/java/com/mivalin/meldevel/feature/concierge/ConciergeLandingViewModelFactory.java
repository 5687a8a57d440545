/*
 * This is not itself a view-model factory. It is a Function0 whose invoke() returns a fresh
 * ConciergeLandingPageViewModelFactory bound to the landing page activity held here.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeLandingViewModelFactory implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ConciergeLandingPageActivity activity;

    public ConciergeLandingViewModelFactory(ConciergeLandingPageActivity conciergeLandingPageActivity) {
        this.activity = conciergeLandingPageActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ConciergeLandingPageViewModelFactory(this.activity);
    }
}
