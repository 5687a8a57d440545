package app.model3;

import state.CoroutineDebug;

public final class ConciergeQuestionAddedEvent extends CoroutineDebug {
    public final int step;

    /**
     * Carries the new step; no range check is applied.
     */
    public ConciergeQuestionAddedEvent(int i) {
        this.step = i;
    }
}
