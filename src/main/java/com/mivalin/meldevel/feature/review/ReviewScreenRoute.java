package com.mivalin.meldevel.feature.review;

/**
 * Holds one route string, stored as passed, including null.
 */
public final class ReviewScreenRoute implements violationaction.ReviewCommentViolationAddScreenAction {
    public final String route;

    public ReviewScreenRoute(String str) {
        this.route = str;
    }
}
