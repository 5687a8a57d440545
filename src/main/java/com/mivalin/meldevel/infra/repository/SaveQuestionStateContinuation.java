/*
 * Paused state for saving question state on a UserRepositoryImpl, where resumption goes through
 * the static SaveQuestionStateSuspendKt.saveQuestionState with the owner passed first, not through
 * a member call.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveQuestionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public SaveQuestionStateContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added, so label 1 reads 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return SaveQuestionStateSuspendKt.saveQuestionState(owner, null, false, this);
    }
}
