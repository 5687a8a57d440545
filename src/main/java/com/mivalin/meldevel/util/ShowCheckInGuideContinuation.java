/*
 * Continuation for a suspended CampaignStateChecker.showCheckInGuide call; it keeps only the
 * result and the label.
 */
package com.mivalin.meldevel.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowCheckInGuideContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CampaignStateChecker this$0;

    public ShowCheckInGuideContinuation(CampaignStateChecker campaignStateChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = campaignStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling showCheckInGuide again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showCheckInGuide(this);
    }
}
