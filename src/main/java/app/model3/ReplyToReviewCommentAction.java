package app.model3;

import state.NativeAction;

/**
 * Pairs the user name with the user id; both are fixed at construction.
 */
public final class ReplyToReviewCommentAction extends NativeAction {
    public final int userId;
    public final String userName;

    public ReplyToReviewCommentAction(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
