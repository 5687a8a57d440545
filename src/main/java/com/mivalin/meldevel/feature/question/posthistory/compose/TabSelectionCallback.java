/*
 * Binds a ConciergeQuestion to a one-argument callback so that the callback can be fired with no
 * arguments, for example from a click.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose;

import com.mivalin.meldevel.domain.model.user.User;

import kotlin.Unit;
import app.concierge.state.ConciergeQuestion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectionCallback implements Function0 {
    public final int kind;
    public final Function1 onTabSelected;
    /**
     * Must not be null: kind 0 calls getUser on it, and other kinds pass it straight to the
     * callback.
     */
    public final ConciergeQuestion question;

    public TabSelectionCallback(Function1 function1, ConciergeQuestion conciergeQuestion, int i) {
        this.kind = i;
        this.onTabSelected = function1;
        this.question = conciergeQuestion;
    }

    @Override
    public final Object invoke() {
        // Kind 0 hands the callback the question's user. Any other kind hands over the whole
        // ConciergeQuestion.
        switch (this.kind) {
            case 0:
                this.onTabSelected.invoke(this.question.getUser());
                break;
            default:
                this.onTabSelected.invoke(this.question);
                break;
        }
        return Unit.INSTANCE;
    }
}
