package com.mivalin.meldevel.feature.question.feed.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CategoryVeltaZoViewModel#loadBanner}.
 */
public final class CategoryRefreshContinuation extends ContinuationImpl {
    final CategoryVeltaZoViewModel viewModel;
    int label;
    Object result;
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    int savedInt;

    public CategoryRefreshContinuation(CategoryVeltaZoViewModel viewModel,
                                       ContinuationImpl $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so loadBanner must take what it needs from
        // this continuation's saved fields once label's sign bit is set.
        return viewModel.loadBanner(null, this);
    }
}
