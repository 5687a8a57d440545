/*
 * A Function0 that, on each invoke(), creates a new ConciergeQuestionEditViewModelFactory for the
 * edit activity captured at construction, so the factory is built only when first requested.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeQuestionEditViewModelFactoryProducer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ConciergeQuestionEditActivity activity;

    public ConciergeQuestionEditViewModelFactoryProducer(ConciergeQuestionEditActivity conciergeQuestionEditActivity) {
        this.activity = conciergeQuestionEditActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ConciergeQuestionEditViewModelFactory(this.activity);
    }
}
