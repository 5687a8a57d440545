/*
 * Carries the suspended state of ForceUpdateFragment.Companion.requestAppUpdate: the saved fields
 * keep its locals between steps, result receives the value it resumes with, and label tracks the
 * step.
 */
package com.mivalin.meldevel.feature.forceupdate;

// State-machine continuation for requestAppUpdate
public final class ForceUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ForceUpdateFragment fragment;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int savedInt;
    Object result;
    int label;

    public ForceUpdateContinuation(final ForceUpdateFragment forceUpdateFragment,
                                   final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = forceUpdateFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells requestAppUpdate that this is its own resuming continuation, so it
        // reuses this object instead of wrapping the caller's in a new one.
        this.label |= Integer.MIN_VALUE;
        return ForceUpdateFragment.Companion.requestAppUpdate(fragment, null, this);
    }
}
