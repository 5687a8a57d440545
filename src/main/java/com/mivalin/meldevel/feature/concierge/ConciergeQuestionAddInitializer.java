package com.mivalin.meldevel.feature.concierge;

/**
 * Every call builds a new ConciergeQuestionAddHandler bound to the activity given here.
 */
public final class ConciergeQuestionAddInitializer implements yl.Function0 {
    public final ConciergeQuestionAddWebViewActivity activity;

    public ConciergeQuestionAddInitializer(ConciergeQuestionAddWebViewActivity conciergeQuestionAddWebViewActivity) {
        this.activity = conciergeQuestionAddWebViewActivity;
    }

    @Override
    public final Object invoke() {
        return new ConciergeQuestionAddHandler(this.activity);
    }
}
