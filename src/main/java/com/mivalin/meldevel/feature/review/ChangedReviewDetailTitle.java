/*
 * A review detail screen action carrying a new title string, fixed once constructed.
 */
package com.mivalin.meldevel.feature.review;

public final class ChangedReviewDetailTitle implements detailaction.ReviewDetailScreenAction {
    public final String value;

    public ChangedReviewDetailTitle(String value) {
        this.value = value;
    }
}
