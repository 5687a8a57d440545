/*
 * A field-less ReviewDetailScreenAction shared through INSTANCE. equals accepts any object of this
 * class, and the fixed hashCode keeps hashing consistent with that.
 */
package com.mivalin.meldevel.feature.review;

public final class ShowedCommentValidationMessage implements detailaction.ReviewDetailScreenAction {
    public static final ShowedCommentValidationMessage INSTANCE = new ShowedCommentValidationMessage();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedCommentValidationMessage);
    }

    /**
     * This constant is the same for every instance, matching the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -681553751;
    }

    @Override
    public final String toString() {
        return "ShowedCommentValidationMessage";
    }
}
