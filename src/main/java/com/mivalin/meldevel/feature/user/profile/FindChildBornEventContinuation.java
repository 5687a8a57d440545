package com.mivalin.meldevel.feature.user.profile;

// Suspend state of UserProfileViewModel.getEventFromChildren.
public final class FindChildBornEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    Object stateA;
    Object stateB;

    final UserProfileViewModel viewModel;

    /**
     * Keeps the state for resuming getEventFromChildren. invokeSuspend stores the result, sets the
     * sign bit of label, then re-enters with this object.
     */
    public FindChildBornEventContinuation(UserProfileViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.getEventFromChildren(null, this);
    }
}
