/*
 * On resume it saves the incoming result, sets the sign bit of label, and calls
 * refreshBlockShowHistory with a null first argument and this object as the continuation.
 */
package com.mivalin.meldevel.feature.user.profile;

// Suspend state of MyProfileViewModel.refreshBlockShowHistory.
public final class ProfileRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    Object stateA;
    Object stateB;

    final MyProfileViewModel $viewModel;

    public ProfileRefreshContinuation(MyProfileViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Its return value goes back to the caller unchanged, including the suspended marker.
        return $viewModel.refreshBlockShowHistory(null, this);
    }
}
