package app.model3;

import state.CoroutineDebug;

public final class StepChanged extends CoroutineDebug {
    public final int step;

    /**
     * Carries the new step; no range check is applied.
     */
    public StepChanged(int i) {
        this.step = i;
    }
}
