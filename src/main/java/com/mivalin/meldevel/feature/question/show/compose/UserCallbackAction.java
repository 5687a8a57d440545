/*
 * Passes either an answer or the answer's user to a one-argument callback when invoked, depending
 * on caseIndex, and returns kotlin.Unit. Cases 0 and 5 look up the user and skip the callback when
 * it is null, while every other index passes the answer itself. The two constructors take the same
 * values in swapped order and store them identically.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import com.mivalin.meldevel.domain.model.user.User;

import answer.Answer;

public final class UserCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Answer source;
    public final kotlin.jvm.functions.Function1 callback;

    public UserCallbackAction(Answer answer, kotlin.jvm.functions.Function1 clickCallback, int i) {
        this.caseIndex = i;
        this.source = answer;
        this.callback = clickCallback;
    }

    public UserCallbackAction(kotlin.jvm.functions.Function1 clickCallback, Answer answer, int i) {
        this.caseIndex = i;
        this.callback = clickCallback;
        this.source = answer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 5 call back with a User, so the callback must accept a User here; a
                // null user means no call at all.
                User user2 = this.source.getUser();
                if (user2 != null) {
                    this.callback.invoke(user2);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Cases 1 to 4 and the default pass the Answer itself, regardless of whether it
                // has a user.
                this.callback.invoke(this.source);
                break;
            case 2:
                this.callback.invoke(this.source);
                break;
            case 3:
                this.callback.invoke(this.source);
                break;
            case 4:
                this.callback.invoke(this.source);
                break;
            case 5:
                User user3 = this.source.getUser();
                if (user3 != null) {
                    this.callback.invoke(user3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.source);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
