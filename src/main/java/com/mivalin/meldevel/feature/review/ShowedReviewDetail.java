/*
 * A ReviewDetailScreenAction kept as one INSTANCE. equals compares only the class, and hashCode is
 * one constant to match.
 */
package com.mivalin.meldevel.feature.review;

public final class ShowedReviewDetail implements detailaction.ReviewDetailScreenAction {
    public static final ShowedReviewDetail INSTANCE = new ShowedReviewDetail();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedReviewDetail);
    }

    @Override
    public final int hashCode() {
        return 106270915;
    }

    @Override
    public final String toString() {
        return "ShowedReviewDetail";
    }
}
