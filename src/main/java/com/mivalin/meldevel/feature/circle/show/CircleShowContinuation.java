/*
 * Holds the resumption state for CircleShowViewModel.loadCircle. When the coroutine resumes,
 * invokeSuspend stores the resumed value, flags the label and calls loadCircle again, passing this
 * continuation so the call has the saved label and value.
 */
package com.mivalin.meldevel.feature.circle.show;

public final class CircleShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    int label;

    Object result;

    Object savedValue;

    final CircleShowViewModel viewModel;

    public CircleShowContinuation(CircleShowViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label = this.label | 0x80000000;
        return this.viewModel.loadCircle(null, this);
    }
}
