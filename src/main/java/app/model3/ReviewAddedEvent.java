package app.model3;

import state.NativeAction;

public final class ReviewAddedEvent extends NativeAction {
    public final int reviewId;

    /**
     * Carries the added review's id; no range check is applied.
     */
    public ReviewAddedEvent(int i) {
        this.reviewId = i;
    }
}
