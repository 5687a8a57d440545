/*
 * A Function0 whose invoke() builds a new ConciergeCoachMarkViewModelFactory for the activity
 * captured at construction, each time it is called.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeCoachMarkInitializer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ConciergeCoachMarkActivity activity;

    public ConciergeCoachMarkInitializer(ConciergeCoachMarkActivity conciergeCoachMarkActivity) {
        this.activity = conciergeCoachMarkActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ConciergeCoachMarkViewModelFactory(this.activity);
    }
}
