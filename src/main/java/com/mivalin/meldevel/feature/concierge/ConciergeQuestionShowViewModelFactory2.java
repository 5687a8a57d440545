package com.mivalin.meldevel.feature.concierge;

/**
 * Deferred supplier: each invoke builds a new view model factory for the question-show activity.
 */
public final class ConciergeQuestionShowViewModelFactory2 implements yl.a_2 {
    public final ConciergeQuestionShowWebViewActivity activity;

    public ConciergeQuestionShowViewModelFactory2(ConciergeQuestionShowWebViewActivity conciergeQuestionShowWebViewActivity) {
        this.activity = conciergeQuestionShowWebViewActivity;
    }

    @Override
    public final Object invoke() {
        return new ConciergeQuestionShowViewModelFactory(this.activity);
    }
}
