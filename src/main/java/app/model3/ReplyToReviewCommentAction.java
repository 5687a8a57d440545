package app.model3;

import state.CoroutineDebug;

/**
 * Pairs the user name with the user id; both are fixed at construction.
 */
public final class ReplyToReviewCommentAction extends CoroutineDebug {
    public final int userId;
    public final String userName;

    public ReplyToReviewCommentAction(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
