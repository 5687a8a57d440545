package app.model3;

import state.CoroutineDebug;

public final class ReviewAddedEvent extends CoroutineDebug {
    public final int page;

    /**
     * Carries the new page number; no range check is applied.
     */
    public ReviewAddedEvent(int i) {
        this.page = i;
    }
}
