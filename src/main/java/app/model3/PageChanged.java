package app.model3;

import state.CoroutineDebug;

public final class PageChanged extends CoroutineDebug {
    public final int page;

    /**
     * Carries the new page number; no range check is applied.
     */
    public PageChanged(int i) {
        this.page = i;
    }
}
