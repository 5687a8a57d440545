/*
 * Holds QuestionRepositoryImpl.getQuestion's paused progress in one int and one object slot, and
 * resumes by calling getQuestion with itself.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetQuestionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetQuestionContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Step bits survive the OR, so label 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.getQuestion(0, this);
    }
}
