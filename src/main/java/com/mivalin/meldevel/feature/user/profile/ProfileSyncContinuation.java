/*
 * Resume state for a suspending UserProfileViewModel call. Each resume saves the result, flags
 * label and calls loadUserActivity again, passing on the suspended marker and wrapping any other
 * value in a new q.
 */
package com.mivalin.meldevel.feature.user.profile;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ll.q;

// Suspend state of UserProfileViewModel.loadUserActivity; wraps a finished value in a result.
public final class ProfileSyncContinuation extends ql.c {
    int stateInt;
    Object stateRef;
    int label;
    Object result;

    final UserProfileViewModel viewModel;

    public ProfileSyncContinuation(UserProfileViewModel viewModel, ql.c completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the low bits, so a label of 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        Object value = viewModel.loadUserActivity(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new q(value);
    }
}
