/*
 * A review detail screen action carrying the ReviewReplyUser chosen as the reply target, fixed at
 * construction.
 */
package com.mivalin.meldevel.feature.review;

public final class ReviewSubmitEvent implements detailaction.ReviewDetailScreenAction {
    public final ReviewReplyUser item;

    public ReviewSubmitEvent(ReviewReplyUser item) {
        this.item = item;
    }
}
