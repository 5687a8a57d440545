package com.mivalin.meldevel.feature.question.show.compose;

import answer.Answer;

/**
 * Passes the target to the callback only when enabled is false. When enabled is true, invoking
 * this does nothing.
 */
public final class ConditionalInvokeAction implements yl.a_2 {
    public final int caseIndex;
    public final boolean enabled;
    public final yl.k_2 callback;
    public final Answer target;

    public ConditionalInvokeAction(boolean z, yl.k_2 clickCallback, Answer answer, int i) {
        this.caseIndex = i;
        this.enabled = z;
        this.callback = clickCallback;
        this.target = answer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                if (!this.enabled) {
                    this.callback.invoke(this.target);
                }
                return ll.g0_2.a;
            default:
                if (!this.enabled) {
                    this.callback.invoke(this.target);
                }
                return ll.g0_2.a;
        }
    }
}
