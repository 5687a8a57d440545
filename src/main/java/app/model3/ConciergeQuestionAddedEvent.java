package app.model3;

import state.NativeAction;

public final class ConciergeQuestionAddedEvent extends NativeAction {
    public final int questionId;

    /**
     * Carries the added question's id; no range check is applied.
     */
    public ConciergeQuestionAddedEvent(int i) {
        this.questionId = i;
    }
}
