package com.mivalin.meldevel.feature.concierge;

/**
 * Deferred supplier: each invoke builds a new view model factory for the landing page.
 */
public final class ConciergeLandingViewModelFactory implements yl.a_2 {
    public final ConciergeLandingPageActivity activity;

    public ConciergeLandingViewModelFactory(ConciergeLandingPageActivity conciergeLandingPageActivity) {
        this.activity = conciergeLandingPageActivity;
    }

    @Override
    public final Object invoke() {
        return new ConciergeLandingPageViewModelFactory(this.activity);
    }
}
