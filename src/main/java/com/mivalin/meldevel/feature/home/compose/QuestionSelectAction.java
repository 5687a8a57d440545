/*
 * Zero-argument action that passes its captured DailyMessage to a one-argument callback and
 * returns Unit.
 */
package com.mivalin.meldevel.feature.home.compose;

import dailymessage.DailyMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionSelectAction implements Function0 {
    /**
     * Makes no difference to the result: the 0 branch and the default branch make the same call.
     */
    public final int type;
    public final Function1 callback;
    public final DailyMessage item;

    public QuestionSelectAction(Function1 callback, DailyMessage item, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                this.callback.invoke(this.item);
                break;
            }
            default: {
                this.callback.invoke(this.item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
