package com.mivalin.meldevel.feature.review;

public final class ReviewDetailErrorAction implements detailaction.ReviewDetailScreenAction {
    public static final ReviewDetailErrorAction INSTANCE = new ReviewDetailErrorAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReviewDetailErrorAction);
    }

    @Override
    public final int hashCode() {
        return 1880034532;
    }

    @Override
    public final String toString() {
        // toString returns ShowedPostCommentErrorMessage, not the class name, so search for that
        // text.
        return "ShowedPostCommentErrorMessage";
    }
}
