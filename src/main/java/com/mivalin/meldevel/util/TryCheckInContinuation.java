/*
 * Continuation for a suspended CampaignStateChecker.tryCheckIn call, keeping the result and the
 * resume label.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryCheckInContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public TryCheckInContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so that tryCheckIn resumes rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryCheckIn(this);
    }
}
