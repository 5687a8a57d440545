package com.mivalin.meldevel.feature.faq;

/**
 * Each invoke builds a new FaqViewModelFactory bound to the same activity.
 */
public final class FaqScreenFactory implements yl.a_2 {
    public final FaqActivity activity;

    public FaqScreenFactory(final FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final Object invoke() {
        return new FaqViewModelFactory(this.activity);
    }
}
