/*
 * Submits the text held in a MutableState for a question through a three-argument callback, then
 * clears the state to the empty string. caseIndex picks the third argument: 0 passes Boolean.TRUE
 * and any other value passes Boolean.FALSE.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.domain.model.question.Question;

public final class QuestionSubmitAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function3 onSubmit;
    public final Question question;
    public final MutableState input;

    public QuestionSubmitAction(kotlin.jvm.functions.Function3 function3, Question question, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.onSubmit = function3;
        this.question = question;
        this.input = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                MutableState mutableState = this.input;
                // The state must hold a String or null for the cast. The callback sees the typed
                // text before the clear, and if it throws, the text is kept because setValue is
                // never reached.
                this.onSubmit.invoke(this.question, (String) mutableState.getValue(), Boolean.TRUE);
                mutableState.setValue("");
                break;
            default:
                MutableState mutableState2 = this.input;
                this.onSubmit.invoke(this.question, (String) mutableState2.getValue(), Boolean.FALSE);
                mutableState2.setValue("");
                break;
        }
        return unit;
    }
}
