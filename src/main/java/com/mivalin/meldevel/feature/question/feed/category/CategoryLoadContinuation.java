/*
 * Holds the suspended state of CategoryDailyQuestionViewModel.loadDailyQuestion, keeping one int
 * and one reference across a suspension, and re-enters that method with itself when resumed.
 */
package com.mivalin.meldevel.feature.question.feed.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CategoryDailyQuestionViewModel#loadDailyQuestion}.
 */
public final class CategoryLoadContinuation extends ContinuationImpl {
    int savedInt;
    Object savedRef0;
    int label;
    Object result;
    final CategoryDailyQuestionViewModel viewModel;

    public CategoryLoadContinuation(CategoryDailyQuestionViewModel viewModel,
                                    ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in only the sign bit marks this call as a resumption without disturbing the step
        // number held in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadDailyQuestion(this);
    }
}
