/*
 * Each invoke call returns a new FaqViewModelFactory built for the stored FaqActivity, so no
 * factory instance is shared between calls.
 */
package com.mivalin.meldevel.feature.faq;

public final class FaqScreenFactory implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final FaqActivity activity;

    public FaqScreenFactory(final FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new FaqViewModelFactory(this.activity);
    }
}
