package com.mivalin.meldevel.feature.review;

public final class CircleErrorCollector implements detailaction.ReviewDetailScreenAction {
    public static final CircleErrorCollector INSTANCE = new CircleErrorCollector();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CircleErrorCollector);
    }

    @Override
    public final int hashCode() {
        return -681553751;
    }

    @Override
    public final String toString() {
        // toString returns ShowedCommentValidationMessage, not the class name, so search for that
        // text.
        return "ShowedCommentValidationMessage";
    }
}
