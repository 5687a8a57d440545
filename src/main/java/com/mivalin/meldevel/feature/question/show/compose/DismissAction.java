package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.MutableState;

import answer.Answer;

/**
 * Reports the target Answer and then collapses the expanded state. Both cases behave the same.
 */
public final class DismissAction implements yl.a_2 {
    public final int caseIndex;
    public final yl.k_2 callback;
    public final Answer target;
    public final MutableState expanded;

    public DismissAction(yl.k_2 clickCallback, Answer answer, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.callback = clickCallback;
        this.target = answer;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke() {
        ll.g0_2 unit = ll.g0_2.a;
        switch (this.caseIndex) {
            case 0:
                // The callback runs first. If it throws, expanded is left unchanged.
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
