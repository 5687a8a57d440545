/*
 * Carries the suspended state of UnknownDeeplinkActivity.checkUpdateAvailability. invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls that method again with this same
 * object.
 */
package com.mivalin.meldevel.feature.deeplink;

public final class DeeplinkMethodContinuation extends ql.c {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    final UnknownDeeplinkActivity this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkUpdateAvailability(this);
    }

    public DeeplinkMethodContinuation(UnknownDeeplinkActivity unknownDeeplinkActivity, ql.c continuation) {
        super(continuation);
        this.this$0 = unknownDeeplinkActivity;
    }
}
