/*
 * A ReviewDetailScreenAction singleton with no state. Any two instances compare equal, so checks
 * against INSTANCE hold even if another instance is made.
 */
package com.mivalin.meldevel.feature.review;

public final class ShowedPostCommentErrorMessage implements detailaction.ReviewDetailScreenAction {
    public static final ShowedPostCommentErrorMessage INSTANCE = new ShowedPostCommentErrorMessage();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedPostCommentErrorMessage);
    }

    /**
     * Fixed value, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        return 1880034532;
    }

    @Override
    public final String toString() {
        return "ShowedPostCommentErrorMessage";
    }
}
