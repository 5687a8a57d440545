/*
 * Continuation for a suspended CampaignStateChecker.isRewardAvailable call, saving objects, an
 * int, a boolean and the label.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsRewardAvailableContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int I$0;
    boolean Z$0;
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public IsRewardAvailableContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering isRewardAvailable with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isRewardAvailable(this);
    }
}
