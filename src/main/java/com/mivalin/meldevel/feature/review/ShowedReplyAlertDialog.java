/*
 * Singleton ReviewDetailScreenAction without fields. Equality depends only on the class, and
 * hashCode returns one constant to agree with it.
 */
package com.mivalin.meldevel.feature.review;

public final class ShowedReplyAlertDialog implements detailaction.ReviewDetailScreenAction {
    public static final ShowedReplyAlertDialog INSTANCE = new ShowedReplyAlertDialog();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedReplyAlertDialog);
    }

    @Override
    public final int hashCode() {
        return -2022644108;
    }

    /**
     * Returns the class's simple name, not an identity hash.
     */
    @Override
    public final String toString() {
        return "ShowedReplyAlertDialog";
    }
}
