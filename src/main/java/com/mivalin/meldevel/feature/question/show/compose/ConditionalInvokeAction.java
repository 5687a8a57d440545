/*
 * Holds an answer and a one-argument callback, and when invoked as a no-argument function it
 * passes the answer to the callback only while enabled is false; it always returns kotlin.Unit.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import answer.Answer;

public final class ConditionalInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final Answer target;

    public ConditionalInvokeAction(boolean z, kotlin.jvm.functions.Function1 clickCallback, Answer answer, int i) {
        this.caseIndex = i;
        this.enabled = z;
        this.callback = clickCallback;
        this.target = answer;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so caseIndex does not change the outcome; when enabled
        // is true the callback is skipped entirely.
        switch (this.caseIndex) {
            case 0:
                if (!this.enabled) {
                    this.callback.invoke(this.target);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.callback.invoke(this.target);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
