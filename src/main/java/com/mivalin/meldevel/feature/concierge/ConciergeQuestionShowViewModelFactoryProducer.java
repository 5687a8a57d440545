/*
 * A Function0 whose invoke() returns a new ConciergeQuestionShowViewModelFactory for the question
 * show activity captured at construction, creating a fresh factory on every call.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeQuestionShowViewModelFactoryProducer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ConciergeQuestionShowWebViewActivity activity;

    public ConciergeQuestionShowViewModelFactoryProducer(ConciergeQuestionShowWebViewActivity conciergeQuestionShowWebViewActivity) {
        this.activity = conciergeQuestionShowWebViewActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ConciergeQuestionShowViewModelFactory(this.activity);
    }
}
