package com.mivalin.meldevel.feature.review;

public final class ChildcareStagePagingSourceContinuation implements yl.a_2 {
    public final ReviewAddActivity activity;

    public ChildcareStagePagingSourceContinuation(ReviewAddActivity reviewAddActivity) {
        this.activity = reviewAddActivity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new OidcAuthzRetry for the stored activity.
        return new OidcAuthzRetry(this.activity);
    }
}
