/*
 * A review detail screen action carrying one int index, stored without any range check.
 */
package com.mivalin.meldevel.feature.review;

public final class CommentIndexEvent implements detailaction.ReviewDetailScreenAction {
    public final int index;

    public CommentIndexEvent(int i) {
        this.index = i;
    }
}
