package com.mivalin.meldevel.feature.review;

/**
 * Holds one title string, stored as passed, including null.
 */
public final class ChangedReviewCommentViolationAddTitle implements violationaction.ReviewCommentViolationAddScreenAction {
    public final String title;

    public ChangedReviewCommentViolationAddTitle(String str) {
        this.title = str;
    }
}
