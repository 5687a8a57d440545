/*
 * A stateless review detail screen action shared as the singleton INSTANCE;
 * ReviewDetailActivityClickListener sends it to the view model on any non-zero action.
 */
package com.mivalin.meldevel.feature.review;

public final class ClickedSendCommentButton implements detailaction.ReviewDetailScreenAction {
    public static final ClickedSendCommentButton INSTANCE = new ClickedSendCommentButton();

    /**
     * Any two instances are equal, so a constant hash code keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickedSendCommentButton);
    }

    @Override
    public final int hashCode() {
        return -743483296;
    }

    @Override
    public final String toString() {
        return "ClickedSendCommentButton";
    }
}
