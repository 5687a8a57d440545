package com.mivalin.meldevel.feature.review;

/**
 * Holds one route string, stored as passed, including null.
 */
public final class ReviewScreenRoute extends h1.a_2 {
    public final String route;

    public ReviewScreenRoute(String str) {
        this.route = str;
    }
}
