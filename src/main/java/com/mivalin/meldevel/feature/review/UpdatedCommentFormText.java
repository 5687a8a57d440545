/*
 * A stateless review detail screen action shared as the singleton INSTANCE; it carries no text of
 * its own.
 */
package com.mivalin.meldevel.feature.review;

public final class UpdatedCommentFormText implements detailaction.ReviewDetailScreenAction {
    public static final UpdatedCommentFormText INSTANCE = new UpdatedCommentFormText();

    /**
     * Any two instances compare equal, so returning one constant hash code keeps hashing
     * consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UpdatedCommentFormText);
    }

    @Override
    public final int hashCode() {
        return -1081249069;
    }

    @Override
    public final String toString() {
        return "UpdatedCommentFormText";
    }
}
