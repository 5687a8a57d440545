/*
 * Continuation for a suspended CampaignStateChecker.resolveCampaignState call, keeping its locals
 * and label across suspension.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveCampaignStateContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int I$0;
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public ResolveCampaignStateContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so that resolveCampaignState resumes from the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveCampaignState(this);
    }
}
