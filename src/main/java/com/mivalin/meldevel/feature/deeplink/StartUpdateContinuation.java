/*
 * Carries the suspended state of UnknownDeeplinkActivity.startUpdate. On resume it records the
 * value, sets label's sign bit and re-enters startUpdate with a null first argument and itself.
 */
package com.mivalin.meldevel.feature.deeplink;

public final class StartUpdateContinuation extends ql.c {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    final UnknownDeeplinkActivity this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startUpdate(null, this);
    }

    public StartUpdateContinuation(UnknownDeeplinkActivity unknownDeeplinkActivity, ql.c continuation) {
        super(continuation);
        this.this$0 = unknownDeeplinkActivity;
    }
}
