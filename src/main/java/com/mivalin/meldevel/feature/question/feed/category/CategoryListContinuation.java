/*
 * Holds the suspended state of CategoryChildVeltaZoViewModel.loadChildFeed between suspension
 * points, and on resumption stores the result and calls that method again with itself.
 */
package com.mivalin.meldevel.feature.question.feed.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CategoryChildVeltaZoViewModel#loadChildFeed}.
 */
public final class CategoryListContinuation extends ContinuationImpl {
    final CategoryChildVeltaZoViewModel viewModel;
    int label;
    Object result;
    Object savedRef0;
    Object savedRef1;
    int savedInt;

    public CategoryListContinuation(CategoryChildVeltaZoViewModel viewModel,
                                    ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets loadChildFeed tell a resumption from a fresh call, while the lower
        // bits keep the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadChildFeed(this);
    }
}
