/*
 * Supplies a ViewModelProvider.Factory for the question add web view activity, building a new
 * ConciergeQuestionAddViewModelFactory around the stored activity on every invoke call.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeQuestionAddInitializer implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ConciergeQuestionAddWebViewActivity activity;

    public ConciergeQuestionAddInitializer(ConciergeQuestionAddWebViewActivity conciergeQuestionAddWebViewActivity) {
        this.activity = conciergeQuestionAddWebViewActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ConciergeQuestionAddViewModelFactory(this.activity);
    }
}
