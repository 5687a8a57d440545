/*
 * Wraps a callback, an answer and a MutableState so that one no-argument call reports the answer
 * and then writes false into the state; the result is always kotlin.Unit.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.MutableState;

import answer.Answer;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final Answer target;
    public final MutableState expanded;

    public DismissAction(kotlin.jvm.functions.Function1 clickCallback, Answer answer, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.callback = clickCallback;
        this.target = answer;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The callback runs first and expanded is set to false only after it returns, so
                // if the callback throws the state keeps its old value. Both branches are
                // identical.
                this.callback.invoke(this.target);
                this.expanded.setValue(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(this.target);
                this.expanded.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
