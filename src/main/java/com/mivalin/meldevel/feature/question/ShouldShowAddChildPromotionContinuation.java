/*
 * Keeps the suspended state of QuestionViewModel2.shouldShowAddChildPromotion: two saved values in
 * L$0 and L$1, the step in label and the resumed value in result.
 */
package com.mivalin.meldevel.feature.question;

public final class ShouldShowAddChildPromotionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;

    Object L$1;

    int label;

    Object result;

    final QuestionViewModel2 viewModel;

    public ShouldShowAddChildPromotionContinuation(final QuestionViewModel2 viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit and leaves the step readable in the low bits, so step 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return viewModel.shouldShowAddChildPromotion(null, this);
    }
}
