package app.model3;

import state.CoroutineDebug;

public final class ConciergeQuestionAddedEvent extends CoroutineDebug {
    public final int questionId;

    /**
     * Carries the added question's id; no range check is applied.
     */
    public ConciergeQuestionAddedEvent(int i) {
        this.questionId = i;
    }
}
