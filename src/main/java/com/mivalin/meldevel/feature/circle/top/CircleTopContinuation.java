/*
 * Keeps the suspended state of CircleTopViewModel.refreshCircleInfo between resumptions.
 * invokeSuspend saves the resumed value, flags the label and calls refreshCircleInfo again with
 * this continuation, which carries the stored label, index and value.
 */
package com.mivalin.meldevel.feature.circle.top;

public final class CircleTopContinuation extends ql.c {

    int savedIndex;

    Object savedValue;

    int label;

    Object result;

    final CircleTopViewModel viewModel;

    public CircleTopContinuation(CircleTopViewModel circleTopViewModel, ql.c continuation) {
        super(continuation);
        this.viewModel = circleTopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return CircleTopViewModel.refreshCircleInfo(this.viewModel, this);
    }
}
