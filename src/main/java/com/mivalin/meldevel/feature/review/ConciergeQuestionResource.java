package com.mivalin.meldevel.feature.review;

public final class ConciergeQuestionResource implements yl.a_2 {
    public final ReviewListCategoryActivity activity;

    public ConciergeQuestionResource(ReviewListCategoryActivity reviewListCategoryActivity) {
        this.activity = reviewListCategoryActivity;
    }

    /**
     * Each call builds a new ReviewListCategoryViewModelFactory for the stored activity.
     */
    @Override
    public final Object invoke() {
        return new ReviewListCategoryViewModelFactory(this.activity);
    }
}
