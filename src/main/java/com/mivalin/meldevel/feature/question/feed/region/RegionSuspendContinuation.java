/*
 * Carries RegionFeedViewModel.refreshRegion across suspensions. L$0, L$1 and I$0 keep its locals,
 * result holds the resumed value, and invokeSuspend re-enters refreshRegion with this object.
 */
package com.mivalin.meldevel.feature.question.feed.region;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of RegionFeedViewModel.refreshRegion.
public final class RegionSuspendContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RegionFeedViewModel this$0;

    public RegionSuspendContinuation(RegionFeedViewModel viewModel, Continuation continuation) {
        super(continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells refreshRegion it is being resumed rather than newly called.
        this.label |= Integer.MIN_VALUE;
        return this$0.refreshRegion(this);
    }
}
