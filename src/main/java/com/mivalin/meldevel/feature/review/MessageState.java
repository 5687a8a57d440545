package com.mivalin.meldevel.feature.review;

/**
 * A stateless singleton. toString returns ShowedReviewCommentViolationAddScreen, not the class
 * name.
 */
public final class MessageState implements violationaction.ReviewCommentViolationAddScreenAction {
    public static final MessageState INSTANCE = new MessageState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MessageState);
    }

    @Override
    public final int hashCode() {
        return 789445075;
    }

    @Override
    public final String toString() {
        return "ShowedReviewCommentViolationAddScreen";
    }
}
