package com.mivalin.meldevel.feature.review;

public final class FavoriteRequestPayloadSerializer10 implements detailaction.ReviewDetailScreenAction {
    public static final FavoriteRequestPayloadSerializer10 INSTANCE = new FavoriteRequestPayloadSerializer10();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FavoriteRequestPayloadSerializer10);
    }

    @Override
    public final int hashCode() {
        return 106270915;
    }

    @Override
    public final String toString() {
        // toString returns ShowedReviewDetail, not the class name, so look for that text when
        // tracing this singleton.
        return "ShowedReviewDetail";
    }
}
