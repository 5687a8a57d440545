/*
 * Sends the current text of a MutableState for an answer to a three-argument callback, then resets
 * the text to the empty string. With caseIndex 0 the third argument is Boolean.TRUE, and every
 * other index sends Boolean.FALSE.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.MutableState;

import answer.Answer;

public final class SubmitTextAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function3 onSubmit;
    public final Answer target;
    public final MutableState input;

    public SubmitTextAction(kotlin.jvm.functions.Function3 function3, Answer answer, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.onSubmit = function3;
        this.target = answer;
        this.input = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                MutableState mutableState = this.input;
                // The text is read before the reset, so the callback gets the typed value; the
                // reset happens only after the callback returns normally, and the cast needs the
                // state to hold a String or null.
                this.onSubmit.invoke(this.target, (String) mutableState.getValue(), Boolean.TRUE);
                mutableState.setValue("");
                break;
            default:
                MutableState mutableState2 = this.input;
                this.onSubmit.invoke(this.target, (String) mutableState2.getValue(), Boolean.FALSE);
                mutableState2.setValue("");
                break;
        }
        return unit;
    }
}
