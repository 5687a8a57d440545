/*
 * Continuation for a suspended CampaignStateChecker.isReferrerPointReward call, keeping its locals
 * and label across suspension.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsReferrerPointRewardContinuation extends ContinuationImpl {
    Object L$0;
    int I$0;
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public IsReferrerPointRewardContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit so that isReferrerPointReward resumes from the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isReferrerPointReward(this);
    }
}
