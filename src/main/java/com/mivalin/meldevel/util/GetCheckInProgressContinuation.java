/*
 * Continuation for a suspended CampaignStateChecker.getCheckInProgress call, saving its locals,
 * its result and the resume label.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCheckInProgressContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int I$0;
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public GetCheckInProgressContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so that getCheckInProgress treats this object as the
        // continuation it should resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCheckInProgress(this);
    }
}
