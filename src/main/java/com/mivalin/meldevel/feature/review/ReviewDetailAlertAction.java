package com.mivalin.meldevel.feature.review;

public final class ReviewDetailAlertAction implements detailaction.ReviewDetailScreenAction {
    public static final ReviewDetailAlertAction INSTANCE = new ReviewDetailAlertAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReviewDetailAlertAction);
    }

    @Override
    public final int hashCode() {
        return -2022644108;
    }

    @Override
    public final String toString() {
        // toString returns ShowedReplyAlertDialog, not the class name, so search for that text.
        return "ShowedReplyAlertDialog";
    }
}
