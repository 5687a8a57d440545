package com.mivalin.meldevel.feature.review;

public final class ChatDatabaseAccess implements yl.a_2 {
    public final ReviewCommentViolationAddActivity activity;

    public ChatDatabaseAccess(ReviewCommentViolationAddActivity reviewCommentViolationAddActivity) {
        this.activity = reviewCommentViolationAddActivity;
    }

    /**
     * Each call builds a new ArticleInitPosition for the stored activity; nothing is cached.
     */
    @Override
    public final Object invoke() {
        return new ArticleInitPosition(this.activity);
    }
}
