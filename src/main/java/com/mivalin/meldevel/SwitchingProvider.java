/*
 * A single Provider class that maps an integer id to one of thirteen factory types and builds a
 * new factory on every get call. Factories that need shared dependencies receive this provider and
 * read its ContextResources when they create a ViewModel; the others are built with no arguments.
 */
package com.mivalin.meldevel;

public final class SwitchingProvider implements dagger.internal.Provider {
    /**
     * Set once in the constructor; get accepts only 0 to 12, matching its switch cases.
     */
    public final int providerId;
    /**
     * Shared by every factory built from this provider, and read by those factories at create
     * time.
     */
    public final ContextResources singletonComponent;

    public SwitchingProvider(ContextResources contextResources, int i) {
        this.singletonComponent = contextResources;
        this.providerId = i;
    }

    // Each provider id yields one factory; unknown ids are a wiring error.
    @Override
    public final Object get() {
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                return new ChatWebSocketFactory(this);
            case 1:
                return new ConciergeCoachMarkViewModelFactory(this);
            case 2:
                return new ConciergeLandingPageViewModelFactory();
            case 3:
                return new ConciergeQuestionAddWebViewViewModelFactory(this);
            case 4:
                return new ConciergeQuestionEditViewModelFactory();
            case 5:
                return new ConciergeQuestionShowWebViewViewModelFactory(this);
            case 6:
                return new FaqViewModelFactory(this);
            case 7:
                return new PremiumSubscribeOneMonthCampaignViewModelFactory(this);
            case 8:
                return new ReviewAddViewModelFactory(this);
            case 9:
                return new ReviewCommentViolationAddViewModelFactory();
            case 10:
                return new ReviewDetailViewModelFactory(this);
            case 11:
                return new ReviewListCategoryViewModelFactory();
            case 12:
                return new ReviewViolationAddViewModelFactory();
            default:
                // The error carries the bad id. For example, an id of 13 is accepted by the
                // constructor but fails on the first get call.
                throw new AssertionError(providerId);
        }
    }
}
