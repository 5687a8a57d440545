/*
 * Coroutine continuation that records the resume result and re-enters the view model's verifyToken
 * with itself, so the state in its fields carries across suspensions.
 */
package com.mivalin.meldevel.feature.login.transfer;

public final class UserTransferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    Object spilledValue;

    final UserTransferVerifyViewModel viewModel;

    public UserTransferContinuation(UserTransferVerifyViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the rest, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return viewModel.verifyToken(null, this);
    }
}
