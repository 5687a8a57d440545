/*
 * Zero-argument click handler that calls a one-argument callback with something taken from a
 * captured Question. It discards the callback's result and always returns Unit.
 */
package com.mivalin.meldevel.feature.home.compose;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionClickAction implements Function0 {
    /**
     * 0, 1 and 2 all pass the Question itself, so the callback must accept a Question for those
     * kinds and whatever getUser returns for any other kind.
     */
    public final int kind;
    public final Function1 callback;
    public final Question question;

    public QuestionClickAction(Function1 callback, Question question, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.callback.invoke(this.question);
                return unit;
            case 1:
                this.callback.invoke(this.question);
                return unit;
            case 2:
                this.callback.invoke(this.question);
                return unit;
            default:
                // Any other kind reports the question's author instead of the question.
                this.callback.invoke(this.question.getUser());
                return unit;
        }
    }
}
