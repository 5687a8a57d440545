/*
 * Holds the suspended state of FcmMessagingService.isNotificationReceived: two object slots, the
 * step label and the last result.
 */
package com.mivalin.meldevel.feature.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FcmMessagingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FcmMessagingService this$0;

    public FcmMessagingContinuation(FcmMessagingService fcmMessagingService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fcmMessagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's top bit, then re-enters the static isNotificationReceived with the owning
        // service, null and this object.
        return FcmMessagingService.isNotificationReceived(this.this$0, null, this);
    }
}
