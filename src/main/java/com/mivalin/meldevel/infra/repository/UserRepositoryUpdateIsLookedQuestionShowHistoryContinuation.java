/*
 * Suspended state of UserRepositoryImpl.updateIsLookedQuestionShowHistory, holding one int slot,
 * one object slot and one boolean slot beside the step label.
 */
package com.mivalin.meldevel.infra.repository;

/**
 * Continuation for updateIsLookedQuestionShowHistory; each resume records the delivered value, flags label, and
 * re-enters with itself.
 */
public final class UserRepositoryUpdateIsLookedQuestionShowHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public UserRepositoryUpdateIsLookedQuestionShowHistoryContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so a stored step of 1 becomes 0x80000001
        // and the step number in the low bits is not lost.
        this.label = label | Integer.MIN_VALUE;
        return owner.updateIsLookedQuestionShowHistory(false, this);
    }
}
