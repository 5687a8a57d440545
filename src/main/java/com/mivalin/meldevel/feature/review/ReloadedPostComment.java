/*
 * A stateless review detail screen action shared as the singleton INSTANCE, with equality by type
 * only.
 */
package com.mivalin.meldevel.feature.review;

public final class ReloadedPostComment implements detailaction.ReviewDetailScreenAction {
    public static final ReloadedPostComment INSTANCE = new ReloadedPostComment();

    /**
     * Every instance equals every other, so the fixed hash code stays consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReloadedPostComment);
    }

    @Override
    public final int hashCode() {
        return 1320667593;
    }

    @Override
    public final String toString() {
        return "ReloadedPostComment";
    }
}
