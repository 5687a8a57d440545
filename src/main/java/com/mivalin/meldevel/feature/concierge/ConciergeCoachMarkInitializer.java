package com.mivalin.meldevel.feature.concierge;

/**
 * Deferred supplier: each invoke builds a new view model factory bound to this activity.
 */
public final class ConciergeCoachMarkInitializer implements yl.a_2 {
    public final ConciergeCoachMarkActivity activity;

    public ConciergeCoachMarkInitializer(ConciergeCoachMarkActivity conciergeCoachMarkActivity) {
        this.activity = conciergeCoachMarkActivity;
    }

    @Override
    public final Object invoke() {
        return new ConciergeCoachMarkViewModelFactory(this.activity);
    }
}
