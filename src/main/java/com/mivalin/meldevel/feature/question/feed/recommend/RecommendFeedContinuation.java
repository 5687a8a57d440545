/*
 * Carries refreshFeed across suspensions. L$0, L$1 and I$0 hold its saved locals, result holds the
 * value it resumed with, and invokeSuspend calls refreshFeed again with this object.
 */
package com.mivalin.meldevel.feature.question.feed.recommend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of RecommendVeltaZoViewModel.refreshFeed.
public final class RecommendFeedContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RecommendVeltaZoViewModel this$0;

    public RecommendFeedContinuation(RecommendVeltaZoViewModel viewModel, Continuation continuation) {
        super(continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so refreshFeed recognises a resumption, clears the bit and jumps to
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this$0.refreshFeed(this);
    }
}
