/*
 * On resume it stores the result, ORs label with Integer.MIN_VALUE and re-enters refresh with
 * itself, handing back whatever refresh returns.
 */
package com.mivalin.meldevel.feature.user.profile;

// Suspend state of UserProfileViewModel.refresh.
public final class UserProfileRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;

    final UserProfileViewModel viewModel;

    public UserProfileRefreshContinuation(UserProfileViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A label of 1 thus becomes -2147483647, with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return viewModel.refresh(this);
    }
}
