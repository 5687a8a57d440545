package app.model3;

import state.CoroutineDebug;

/**
 * Pairs a label with an int position; both are fixed at construction.
 */
public final class ReplyToReviewCommentAction extends CoroutineDebug {
    public final int position;
    public final String label;

    public ReplyToReviewCommentAction(int position, String label) {
        this.position = position;
        this.label = label;
    }
}
