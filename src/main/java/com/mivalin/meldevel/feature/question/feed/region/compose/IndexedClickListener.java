/*
 * Adapts a Kotlin Function0 to an Android View.OnClickListener, so a click on the view runs the
 * stored action.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public IndexedClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * All three arms of the switch on kind invoke action once and return, so any kind, including
     * values other than 0 and 1, gives the same result; the clicked view is not read.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return;
                }
            case 1:
                {
                    action.invoke();
                    return;
                }
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }
}
