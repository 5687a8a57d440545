/*
 * Paused state of QuestionRepositoryImpl.getQuestionsByIds: on resume the delivered value is
 * stored and the method runs again with this object.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetQuestionsByIdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetQuestionsByIdsContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds bit 31 on top of the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.getQuestionsByIds(null, this);
    }
}
