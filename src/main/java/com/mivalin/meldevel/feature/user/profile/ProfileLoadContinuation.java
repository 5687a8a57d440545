/*
 * On resume it saves the result, sets the sign bit of label and calls refreshUserProfile with
 * itself. It returns whatever that call returns, including the suspended marker.
 */
package com.mivalin.meldevel.feature.user.profile;

// Suspend state of UserProfileViewModel.refreshUserProfile.
public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;

    final UserProfileViewModel viewModel;

    public ProfileLoadContinuation(UserProfileViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.refreshUserProfile(this);
    }
}
