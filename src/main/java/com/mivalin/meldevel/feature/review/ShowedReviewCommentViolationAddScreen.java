/*
 * The only member is INSTANCE, used as a ReviewCommentViolationAddScreenAction. equals matches any
 * instance of this class.
 */
package com.mivalin.meldevel.feature.review;

/**
 * A stateless singleton.
 */
public final class ShowedReviewCommentViolationAddScreen implements violationaction.ReviewCommentViolationAddScreenAction {
    public static final ShowedReviewCommentViolationAddScreen INSTANCE = new ShowedReviewCommentViolationAddScreen();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedReviewCommentViolationAddScreen);
    }

    /**
     * A constant hash agrees with that class-only equals, so any instance works as a set member or
     * map key.
     */
    @Override
    public final int hashCode() {
        return 789445075;
    }

    @Override
    public final String toString() {
        return "ShowedReviewCommentViolationAddScreen";
    }
}
